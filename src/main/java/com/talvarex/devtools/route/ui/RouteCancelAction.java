/*
 * Relays a QMUI dialog button click to the static RouteActivity.onRouteCancel with the dialog and
 * index unchanged.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteCancelAction implements QMUIDialogAction.ActionListener {
    /**
     * Stateless, so one shared instance can be reused for any dialog.
     */
    public static final RouteCancelAction instance = new RouteCancelAction();

    public RouteCancelAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteActivity.onRouteCancel(dialog, index);
    }
}
