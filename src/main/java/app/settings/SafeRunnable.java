/*
 * Runs subclass execute() and prints any thrown Throwable's stack trace instead of letting it
 * propagate.
 */
package app.settings;

public abstract class SafeRunnable implements Runnable {
    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable e) {
            if (e != null)
                e.printStackTrace();
        }
    }

    public abstract void execute();
}
