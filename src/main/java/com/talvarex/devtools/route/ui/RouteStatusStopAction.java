/*
 * Relays a QMUI dialog button click to onStopConfirm on the RouteStatusActivity given at
 * construction, with dialog and index unchanged.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStatusStopAction implements QMUIDialogAction.ActionListener {

    /**
     * Needed because onStopConfirm is an instance method, so each activity gets its own listener.
     */
    private final RouteStatusActivity activity;

    public RouteStatusStopAction(RouteStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        this.activity.onStopConfirm(dialog, index);
    }
}
