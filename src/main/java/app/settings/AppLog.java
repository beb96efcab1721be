package app.settings;

import android.util.Log;

/**
 * This class provides logging for application debugging and
 * tracing purposes.
 * <P>
 * The available log tags are:
 * <UL>
 *   <LI>ERROR (error messages)</LI>
 *   <LI>DEVINFO (developer information)</LI>
 *   <LI>DEBUG (debug messages)</LI>
 * </UL>
 */
public class AppLog {

    private static final String TAG_DEV_INFO = "MY-DEVINFO";
    private static final String TAG_ERROR = "MY-ERROR";
    private static final String TAG_DEBUG = "MY-DEBUG";


    public static void debug(String message, Object... params) {
        // message is a format string, so a literal '%' that is not a valid specifier throws before
        // anything is logged.
        String log = String.format(message, params);
        Log.e(TAG_DEBUG, log);

    }

    public static void error(String message, final Object... params) {
        String log = String.format(message, params);
        Log.e(TAG_ERROR, log);
    }


    /**
     * Log the specified throwable, its stack trace and, if present, its message.
     *
     * @param throwable Throwable
     */
    public static void logThrowable(Throwable throwable) {
        if (null != throwable) {
            // The stack trace goes to standard error, and only the message is sent under the error
            // tag. A null message is skipped.
            throwable.printStackTrace();
            if (null != throwable.getMessage())
                Log.e(TAG_ERROR, throwable.getMessage());
        }
    }
}
