package com.talvarex.devtools.ui;

import android.view.View;

/**
 * Holds an activity instance; each click goes to its onDoneModeClick.
 */
class SettingDoneModeClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingDoneModeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onDoneModeClick(v);
    }
}
