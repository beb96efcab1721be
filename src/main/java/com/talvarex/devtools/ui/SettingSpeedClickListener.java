package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Forwards every click, with its view, to the activity's onSpeedClick.
 */
class SettingSpeedClickListener implements View.OnClickListener {

    private final SettingActivity activity;

    public SettingSpeedClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSpeedClick(v);
    }
}
