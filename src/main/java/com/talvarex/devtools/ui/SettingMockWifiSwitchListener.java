package com.talvarex.devtools.ui;

import android.widget.CompoundButton;

/**
 * Relays each checked-state change, with the button and its new state, to onMockWifiSwitchChanged.
 */
class SettingMockWifiSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingActivity activity;

    public SettingMockWifiSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onMockWifiSwitchChanged(buttonView, isChecked);
    }
}
