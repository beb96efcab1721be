/*
 * Two static methods that both forward a throwable to Bugly's CrashReport.postCatchedException,
 * with nothing else.
 */
package app.settings;

import com.tencent.bugly.crashreport.CrashReport;

public class ErrorLogger {
    public static void reportException(Throwable e) {
        CrashReport.postCatchedException(e);
    }

    public static void reportCaughtException(Throwable e) {
        CrashReport.postCatchedException(e);
    }
}
