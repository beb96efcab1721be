/*
 * Relays a QMUI dialog button click to the static RouteStatusActivity.onStopCancel with the dialog
 * and action index unchanged.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStatusStopCancelAction implements QMUIDialogAction.ActionListener {

    /**
     * Has no fields of its own, so this single shared instance can be reused for every dialog.
     */
    public static final RouteStatusStopCancelAction instance = new RouteStatusStopCancelAction();

    public RouteStatusStopCancelAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteStatusActivity.onStopCancel(dialog, index);
    }
}
