/*
 * One shared, field-free INSTANCE forwards the QMUI dialog and action index to the static
 * handleCloseDialogAction, so the listener holds no activity reference.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStatusDialogCloseHandler implements QMUIDialogAction.ActionListener {
    public static final RouteStatusDialogCloseHandler INSTANCE = new RouteStatusDialogCloseHandler();

    public RouteStatusDialogCloseHandler() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        RouteStatusActivity.handleCloseDialogAction(dialog, i);
    }
}
