/*
 * Forwards a QMUI dialog action click to the activity's handleRouteDialogAction together with the
 * AppItem bound at construction, so each dialog's listener acts on the route it was built with.
 */
package com.talvarex.devtools.route.ui;

import app.settings.AppItem;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteDialogListener implements QMUIDialogAction.ActionListener {
    private final RouteActivity activity;
    private final AppItem route;

    public RouteDialogListener(RouteActivity routeActivity, AppItem appItem) {
        this.activity = routeActivity;
        this.route = appItem;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        this.activity.handleRouteDialogAction(this.route, dialog, i);
    }
}
