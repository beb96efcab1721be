package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Each click, with its view, goes to the activity's onResetClick.
 */
class SettingResetClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingResetClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onResetClick(v);
    }
}
