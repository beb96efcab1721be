package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Keeps the builder item with the activity because onSpeedEntered needs both along with the dialog
 * and index.
 */
class RouteStatusSpeedOkAction implements QMUIDialogAction.ActionListener {
    private final RouteStatusActivity activity;
    private final QMUIDialog.EditTextDialogBuilder dialogItem;

    public RouteStatusSpeedOkAction(RouteStatusActivity routeStatusActivity, QMUIDialog.EditTextDialogBuilder builder) {
        this.activity = routeStatusActivity;
        this.dialogItem = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        RouteStatusActivity.onSpeedEntered(this.activity, this.dialogItem, dialog, i);
    }
}
