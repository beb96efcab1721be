/*
 * Relays a platform dialog button click to onResetConfirm on the RouteSettingActivity given at
 * construction, passing dialog and button id unchanged.
 */
package com.talvarex.devtools.route.ui;

import android.content.DialogInterface;

class RouteSettingResetConfirmListener implements DialogInterface.OnClickListener {

    private final RouteSettingActivity activity;

    public RouteSettingResetConfirmListener(RouteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onResetConfirm(dialog, which);
    }
}
