package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Sends each click and its view to the activity's onWaitingTimeClick.
 */
class SettingWaitingTimeClickListener implements View.OnClickListener {

    private final SettingActivity activity;

    public SettingWaitingTimeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onWaitingTimeClick(v);
    }
}
