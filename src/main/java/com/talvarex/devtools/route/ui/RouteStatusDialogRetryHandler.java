package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca;

/**
 * Stateless; actions go to the static handleRetryDialogAction, so one INSTANCE suffices.
 */
class RouteStatusDialogRetryHandler implements u2ca.u2ca_2 {
    public static final RouteStatusDialogRetryHandler INSTANCE = new RouteStatusDialogRetryHandler();

    public RouteStatusDialogRetryHandler() {
    }

    @Override
    public void ॱ(If dialog, int i) {
        RouteStatusActivity.handleRetryDialogAction(dialog, i);
    }
}
