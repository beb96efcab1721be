package com.qmuiteam.qmui.widget;

import android.graphics.Rect;
import android.support.v4.view.WindowInsetsCompat;
import android.view.WindowInsets;

/**
 * Stand-in for the QMUI widget interface that WindowInsetsHandler names iF: a view that handles
 * window insets itself. Each method returns whether it applied (consumed) the insets; the method
 * names are those WindowInsetsHandler calls.
 */
public interface iF {
    boolean ˏ(WindowInsets insets);

    boolean ˏ(WindowInsetsCompat insets);

    boolean ॱ(Rect insets);
}
