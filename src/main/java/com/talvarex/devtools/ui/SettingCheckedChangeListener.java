package com.talvarex.devtools.ui;

import android.widget.CompoundButton;

/**
 * Relays each checked-state change, with the button and its new state, to onCheckedChange.
 */
class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingActivity activity;

    public SettingCheckedChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onCheckedChange(buttonView, isChecked);
    }
}
