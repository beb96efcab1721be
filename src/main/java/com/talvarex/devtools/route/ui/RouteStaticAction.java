package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStaticAction implements QMUIDialogAction.ActionListener {
    /**
     * Stateless, so one shared instance is reused instead of allocating one per dialog.
     */
    public static final RouteStaticAction instance = new RouteStaticAction();

    public RouteStaticAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteActivity.onRouteStaticAction(dialog, index);
    }
}
