package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca;

/**
 * Holds no state, so the one shared INSTANCE can serve every registration.
 */
class RouteStatusDialogDelegate implements u2ca.u2ca_2 {
    public static final RouteStatusDialogDelegate INSTANCE = new RouteStatusDialogDelegate();

    public RouteStatusDialogDelegate() {
    }

    @Override
    public void ॱ(If dialog, int i) {
        // Passes the dialog and index unchanged to the static handler; no activity reference is
        // kept.
        RouteStatusActivity.handleDelegateDialogAction(dialog, i);
    }
}
