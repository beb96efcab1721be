package com.tencent.bugly.crashreport;

import android.util.Log;

/**
 * Stand-in for Bugly's CrashReport, whose crash-report server can't be had here: a caught
 * exception is written to the device log instead of being sent.
 */
public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void postCatchedException(Throwable e) {
        Log.e(TAG, "caught exception", e);
    }
}
