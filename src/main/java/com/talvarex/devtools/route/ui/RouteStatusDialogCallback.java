package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Stateless; actions go to the static handleCallbackDialogAction, so one INSTANCE suffices.
 */
class RouteStatusDialogCallback implements QMUIDialogAction.ActionListener {
    public static final RouteStatusDialogCallback INSTANCE = new RouteStatusDialogCallback();

    public RouteStatusDialogCallback() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        RouteStatusActivity.handleCallbackDialogAction(dialog, i);
    }
}
