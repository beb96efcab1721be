/*
 * Returns an app icon as a 120×120 pixel drawable. It reuses the drawable held in the shared cache
 * under appIconKey, or else renders and caches a new one. If neither gives a drawable, it falls
 * back to the package manager's default activity icon.
 */
package app.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class AppIconLoader {
    public static Drawable loadAppIcon(Context context, ApplicationInfo appInfo, PackageManager pm, String appIconKey) {
        Drawable drawable = null;
        try {
            Object cached = SharedCache.getInstance().getCache().get(appIconKey);
            if (cached != null) {
                // A cached value that is not a Drawable throws ClassCastException here, which the
                // catch turns into the default icon.
                drawable = (Drawable) cached;
            } else if (appInfo != null) {
                Drawable icon = appInfo.loadIcon(pm);
                int width = icon.getIntrinsicWidth();
                // Drawables without an intrinsic size report -1, which makes createBitmap throw.
                // The catch then leaves drawable null, so the default icon is returned.
                Bitmap bitmap = Bitmap.createBitmap(width, icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                icon.draw(canvas);
                drawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, 120, 120, true));
                SharedCache.getInstance().getCache().put(appIconKey, drawable);
                bitmap.recycle();
            }
        } catch (Throwable th) {
            ErrorLogger.reportCaughtException(th);
        }
        if (drawable == null) {
            drawable = pm.getDefaultActivityIcon();
        }
        return drawable;
    }
}
