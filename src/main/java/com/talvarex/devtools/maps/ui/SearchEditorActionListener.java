/*
 * Forwards soft-keyboard editor actions to the search activity and returns its boolean, which
 * tells the TextView whether the action was consumed.
 */
package com.talvarex.devtools.maps.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * TextView.OnEditorActionListener - 软键盘事件转发
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final BaseSearchAct activity;
    public SearchEditorActionListener(BaseSearchAct act) { this.activity = act; }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        // A false result lets the TextView's default handling for the action run.
        return activity.onEditorAction(v, actionId, e);
    }
}
