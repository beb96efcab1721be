package app.settings;

/**
 * Receives the failure of a TaskChain's task, on the main thread.
 */
public interface ErrorConsumer {
    void accept(Object error);
}
