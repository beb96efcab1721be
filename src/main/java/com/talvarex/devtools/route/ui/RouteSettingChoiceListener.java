/*
 * Stores the item tapped in a route setting single-choice dialog as the activity's pending pick;
 * the record changes only when OK is confirmed.
 */
package com.talvarex.devtools.route.ui;

import android.content.DialogInterface;

/**
 * Adapts a platform dialog click to onChoicePicked for one activity.
 */
class RouteSettingChoiceListener implements DialogInterface.OnClickListener {
    private final RouteSettingActivity activity;

    public RouteSettingChoiceListener(RouteSettingActivity routeSettingActivity) {
        this.activity = routeSettingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        RouteSettingActivity.onChoicePicked(this.activity, dialogInterface, i);
    }
}
