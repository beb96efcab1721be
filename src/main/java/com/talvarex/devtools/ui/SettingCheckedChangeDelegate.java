package com.talvarex.devtools.ui;

import android.widget.CompoundButton;

/**
 * Relays the button and its new checked state to onSettingCheckedChanged.
 */
class SettingCheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {
    private final SettingActivity activity;

    public SettingCheckedChangeDelegate(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onSettingCheckedChanged(buttonView, isChecked);
    }
}
