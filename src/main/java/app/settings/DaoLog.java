/*
 * Sends log messages through android.util.Log under one fixed tag, so every call here shares the
 * same tag and the same on-device filtering. The level constants have the same values as Log's
 * priorities, VERBOSE 2 up to ASSERT 7, and can be passed to isLoggable or println. Each method
 * returns whatever int the matching Log call returns.
 */
package app.settings;

import android.util.Log;

public class DaoLog {

    public static final int WARN = 5;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
	public static final int ASSERT = 7;
    public static final int VERBOSE = 2;
    public static final int INFO = 4;
    private static final String TAG = "greenDAO";

    /**
     * Only the shared tag is checked, so one setting enables or silences every call in this class.
     */
    public static boolean isLoggable(int level) {
    	return Log.isLoggable(TAG, level);
    }
    public static String getStackTraceString(Throwable tr) {
		return Log.getStackTraceString(tr);
	}

	public static int println(int priority, String msg) {
		return Log.println(priority, TAG, msg);
	}
	
	public static int verbose(String msg) {
		return Log.v(TAG, msg);
	}
	
	public static int verbose(String msg, Throwable tr) {
		return Log.v(TAG, msg, tr);
	}

	public static int debug(String msg) {
		return Log.d(TAG, msg);
	}

	public static int debug(String msg, Throwable tr) {
		return Log.d(TAG, msg, tr);
	}
	
	public static int info(String msg) {
		return Log.i(TAG, msg);
	}
	
	public static int info(String msg, Throwable tr) {
		return Log.i(TAG, msg, tr);
	}
	
	public static int warn(String msg) {
		return Log.w(TAG, msg);
	}

	public static int warn(String msg, Throwable tr) {
		return Log.w(TAG, msg, tr);
	}

	/**
	 * Logs just the throwable's stack trace at warning level, with no message text.
	 */
	public static int warn(Throwable tr) {
		return Log.w(TAG, tr);
	}

	/**
	 * Does the same as the one-argument warn under a second name.
	 */
	public static int logWarning(String warn) {
		return Log.w(TAG, warn);
	}
	
    public static int error(String message, Throwable error) {
        return Log.e(TAG, message, error);
    }

}
