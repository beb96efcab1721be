/*
 * A checked-change listener that keeps the one SettingActivity reference given to its constructor
 * and hands every toggle of the button it is attached to over to that activity, changing nothing
 * on the way.
 */
package com.talvarex.devtools.ui;

import android.widget.CompoundButton;

/**
 * Relays the button and its new checked state to onUpdateSwitchChanged.
 */
class SettingUpdateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingActivity activity;

    public SettingUpdateSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onUpdateSwitchChanged(buttonView, isChecked);
    }
}
