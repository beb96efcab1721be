package com.talvarex.devtools.ui;

import android.widget.CompoundButton;

/**
 * Passes the button and its new checked state to the activity's onMockBsSwitchChanged.
 */
class SettingMockBsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final SettingActivity activity;


    public SettingMockBsSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onMockBsSwitchChanged(buttonView, isChecked);
    }
}
