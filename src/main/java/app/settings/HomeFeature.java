package app.settings;

import android.content.Context;

/**
 * A feature the home screen lists: its name, icon and label, whether it can be used yet, what it
 * shows while it can't, and what it lets go of when the home screen closes.
 */
public abstract class HomeFeature {

    public abstract String getName();

    public abstract int getIconResId();

    public abstract int getLabelResId();

    abstract void showPlaceholder(Context context);

    public abstract boolean isAvailable();

    public abstract void release(Context context);

    /*
     * 首页点击该功能: 尚不可用时显示提示
     */
    public void open(Context context) {
        if (!isAvailable()) {
            showPlaceholder(context);
        }
    }
}
