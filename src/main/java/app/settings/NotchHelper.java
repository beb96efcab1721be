/*
 * Reads the display cutout from a view's root window insets and reports whether one exists and how
 * far its left and right safe insets reach. Every query goes through cutout, which yields null
 * below Android 9, or when the view has no root insets or the insets carry no cutout; callers then
 * get false or 0.
 */
package app.settings;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * The display cutout (notch) as the platform reports it from Android 9 on.
 */
public class NotchHelper {
    public static boolean supportsDisplayCutout() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static DisplayCutout cutout(View view) {
        // getRootWindowInsets returns null while the view is not attached to a window, so the null
        // check below also covers detached views.
        WindowInsets insets = supportsDisplayCutout() ? view.getRootWindowInsets() : null;
        return insets == null ? null : insets.getDisplayCutout();
    }

    public static boolean hasNotch(View view) {
        return cutout(view) != null;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static int getSafeInsetLeft(View view) {
        DisplayCutout cutout = cutout(view);
        return cutout == null ? 0 : cutout.getSafeInsetLeft();
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static int getSafeInsetRight(View view) {
        DisplayCutout cutout = cutout(view);
        return cutout == null ? 0 : cutout.getSafeInsetRight();
    }
}
