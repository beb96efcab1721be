/*
 * Relays the OK click of a QMUI checkable dialog to the static RouteStatusActivity.onDoneModeOk,
 * passing the stored activity and builder plus the dialog and index.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStatusDoneModeOkAction implements QMUIDialogAction.ActionListener {

    private final RouteStatusActivity activity;
    /**
     * Builder of the checkable dialog, passed to the handler so it receives the builder along with
     * the dialog.
     */
    private final QMUIDialog.CheckableDialogBuilder item;

    public RouteStatusDoneModeOkAction(RouteStatusActivity activity, QMUIDialog.CheckableDialogBuilder item) {

        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // The handler is static, so both stored references are passed explicitly ahead of the
        // dialog arguments.
        RouteStatusActivity.onDoneModeOk(this.activity, this.item, dialog, index);
    }
}
