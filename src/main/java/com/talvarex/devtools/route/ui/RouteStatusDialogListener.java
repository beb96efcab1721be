package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca;

/**
 * Keeps the builder item with the activity because access$2300 needs both along with the dialog
 * and index.
 */
class RouteStatusDialogListener implements u2ca.u2ca_2 {
    private final RouteStatusActivity activity;
    private final If.iF dialogItem;

    public RouteStatusDialogListener(RouteStatusActivity routeStatusActivity, If.iF builder) {
        this.activity = routeStatusActivity;
        this.dialogItem = builder;
    }

    @Override
    public void ॱ(If dialog, int i) {
        RouteStatusActivity.access$2300(this.activity, this.dialogItem, dialog, i);
    }
}
