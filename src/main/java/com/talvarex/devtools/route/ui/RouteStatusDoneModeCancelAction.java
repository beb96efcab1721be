/*
 * One shared, field-free INSTANCE forwards the QMUI dialog and action index to the static
 * onDoneModeCancel, so the listener holds no activity reference.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStatusDoneModeCancelAction implements QMUIDialogAction.ActionListener {
    public static final RouteStatusDoneModeCancelAction INSTANCE = new RouteStatusDoneModeCancelAction();

    public RouteStatusDoneModeCancelAction() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        RouteStatusActivity.onDoneModeCancel(dialog, i);
    }
}
