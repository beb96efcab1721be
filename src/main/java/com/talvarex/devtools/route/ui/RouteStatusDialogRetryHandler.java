/*
 * One shared, field-free INSTANCE forwards the QMUI dialog and action index to the static
 * handleRetryDialogAction, so the listener holds no activity reference.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStatusDialogRetryHandler implements QMUIDialogAction.ActionListener {
    public static final RouteStatusDialogRetryHandler INSTANCE = new RouteStatusDialogRetryHandler();

    public RouteStatusDialogRetryHandler() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        RouteStatusActivity.handleRetryDialogAction(dialog, i);
    }
}
