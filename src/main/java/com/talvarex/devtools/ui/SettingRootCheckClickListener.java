package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Sends every click and its view to the activity's onRootCheckClick.
 */
class SettingRootCheckClickListener implements View.OnClickListener {

    private final SettingActivity activity;

    public SettingRootCheckClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRootCheckClick(v);
    }
}
