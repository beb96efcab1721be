package com.talvarex.devtools.ui;

import android.widget.CompoundButton;

/**
 * Relays the button and its new checked state to the activity's onRingtoneSwitchChanged.
 */
class SettingRingtoneSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final SettingActivity activity;

    public SettingRingtoneSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onRingtoneSwitchChanged(buttonView, isChecked);
    }
}
