package com.talvarex.devtools.route.ui;

import android.widget.CompoundButton;

/**
 * Holds one activity so every checked change reaches access$1800.
 */
class RouteSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final RouteSettingActivity activity;

    public RouteSettingCheckedListener(RouteSettingActivity routeSettingActivity) {
        this.activity = routeSettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Passes the button and its new checked state.
        RouteSettingActivity.access$1800(this.activity, compoundButton, z);
    }
}
