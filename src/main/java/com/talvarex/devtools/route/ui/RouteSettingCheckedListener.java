/*
 * Each switch change is passed, as the button and its new state, to the static onSwitchChanged,
 * with the stored activity given explicitly as the first argument.
 */
package com.talvarex.devtools.route.ui;

import android.widget.CompoundButton;

/**
 * Holds one activity so every checked change reaches onSwitchChanged.
 */
class RouteSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final RouteSettingActivity activity;

    public RouteSettingCheckedListener(RouteSettingActivity routeSettingActivity) {
        this.activity = routeSettingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RouteSettingActivity.onSwitchChanged(this.activity, compoundButton, isChecked);
    }
}
