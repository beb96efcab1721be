package app.settings;

import android.view.View;

/**
 * Padding changes that keep a view's other sides as they are.
 */
public class ViewHelper {
    public static void setPaddingBottom(View view, int bottom) {
        if (view.getPaddingBottom() != bottom) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        }
    }
}
