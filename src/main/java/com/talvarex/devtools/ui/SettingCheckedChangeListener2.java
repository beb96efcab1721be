package com.talvarex.devtools.ui;

import android.widget.CompoundButton;

/**
 * Passes the button and its new checked state to the activity's onSwitchChanged.
 */
class SettingCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {

    private final SettingActivity activity;


    public SettingCheckedChangeListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onSwitchChanged(buttonView, isChecked);
    }
}
