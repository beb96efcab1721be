package app.settings;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * A Task bound to an executor: attaching the result listener starts it, and its result or failure
 * is handed to the listener or the error consumer on the main thread.
 */
public class TaskChain {
    private final Task task;
    private final Executor executor;
    private ErrorConsumer errorConsumer;

    public TaskChain(Task task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public TaskChain then(ErrorConsumer errorConsumer) {
        this.errorConsumer = errorConsumer;
        return this;
    }

    public void then(TaskResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                Object result = task.call();
                main.post(() -> listener.onResult(result));
            } catch (Throwable e) {
                AppLog.logThrowable(e);
                if (errorConsumer != null) {
                    main.post(() -> errorConsumer.accept(e));
                }
            }
        });
    }
}
