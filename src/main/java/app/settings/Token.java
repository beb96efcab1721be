package app.settings;

import android.graphics.drawable.Drawable;

/**
 * One row of an ImageListAdapter: an icon and its text.
 */
public class Token {
    public Drawable icon;
    public String hint;
}
