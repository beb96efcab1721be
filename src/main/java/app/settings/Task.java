package app.settings;

import java.util.concurrent.Executor;

/**
 * A unit of work that a TaskQueue holds, or that runs on an executor through runOn.
 */
public interface Task {
    Object call() throws Exception;

    default TaskChain runOn(Executor executor) {
        return new TaskChain(this, executor);
    }
}
