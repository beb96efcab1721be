package com.qmuiteam.qmui.widget;

/**
 * Stand-in for the QMUI widget interface that WindowInsetsHandler names If: a view that may keep
 * the insets reset from walking into its children. ˊ() (the name WindowInsetsHandler calls) returns
 * true to stop the walk there.
 */
public interface If {
    boolean ˊ();
}
