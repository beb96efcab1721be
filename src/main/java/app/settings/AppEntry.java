package app.settings;

import android.graphics.drawable.Drawable;

/**
 * One row of a SwitchAdapter: an icon, a title and whether the switch is on (non-zero).
 */
public class AppEntry {
    public Drawable drawable;
    public String title;
    public int checked;
}
