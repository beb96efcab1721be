package com.talvarex.devtools.ui;

import android.widget.CompoundButton;

/**
 * Relays the button and its new checked state to the activity's onToggleChanged.
 */
class SettingCheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {

    private final SettingActivity activity;

    public SettingCheckedChangeListener3(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onToggleChanged(buttonView, isChecked);
    }
}
