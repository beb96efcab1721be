/*
 * Abstract contract for a task: register callbacks that receive an ApiResponse, set PairBuilder
 * options, and release the task.
 */
package app.settings;

public abstract class TaskController {

    protected static final int STATE_IDLE = 0;
    protected static final int MAX_ATTEMPTS = 10;

    public abstract void addCallback(Callback callback);

    public abstract void setOptions(PairBuilder options);

    public abstract void release();

    public interface Callback {
        void onResult(ApiResponse result);
    }

}
