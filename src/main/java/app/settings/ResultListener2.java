package app.settings;

/**
 * Receives the result of a TaskChain's task, on the main thread.
 */
public interface ResultListener2 {
    void onResult(Object result);
}
