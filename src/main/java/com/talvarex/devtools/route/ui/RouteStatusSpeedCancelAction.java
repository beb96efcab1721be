package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Stateless; actions go to the static onSpeedCancel, so one INSTANCE suffices.
 */
class RouteStatusSpeedCancelAction implements QMUIDialogAction.ActionListener {
    public static final RouteStatusSpeedCancelAction INSTANCE = new RouteStatusSpeedCancelAction();

    public RouteStatusSpeedCancelAction() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        RouteStatusActivity.onSpeedCancel(dialog, i);
    }
}
