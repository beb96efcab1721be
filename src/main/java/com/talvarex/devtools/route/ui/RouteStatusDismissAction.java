package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStatusDismissAction implements QMUIDialogAction.ActionListener {

    private final RouteStatusActivity activity;

    public RouteStatusDismissAction(RouteStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // Delegates to the activity instance it was built with, not to a static handler.
        this.activity.onStatusDismiss(dialog, index);
    }
}
