package app.settings;

/**
 * Receives the result of a TaskChain's task, on the main thread.
 */
public interface TaskResultListener {
    void onResult(Object result);
}
