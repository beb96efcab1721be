package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteStatusStaticAction implements QMUIDialogAction.ActionListener {

    /**
     * Keeps no state, so this single instance can serve every status dialog.
     */
    public static final RouteStatusStaticAction instance = new RouteStatusStaticAction();

    public RouteStatusStaticAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteStatusActivity.onStatusStaticAction(dialog, index);
    }
}
