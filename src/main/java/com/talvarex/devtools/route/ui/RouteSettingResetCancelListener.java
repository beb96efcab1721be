/*
 * Relays a platform dialog button click to the static RouteSettingActivity.onResetCancel with the
 * stored activity.
 */
package com.talvarex.devtools.route.ui;

import android.content.DialogInterface;

class RouteSettingResetCancelListener implements DialogInterface.OnClickListener {

    private final RouteSettingActivity activity;

    public RouteSettingResetCancelListener(RouteSettingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The handler is static, so the activity travels as an explicit first argument.
        RouteSettingActivity.onResetCancel(this.activity, dialog, which);
    }
}
