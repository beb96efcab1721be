package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Each click, with its view, goes to the activity's onSettingsClick.
 */
class SettingClickDelegate implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingClickDelegate(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSettingsClick(v);
    }
}
