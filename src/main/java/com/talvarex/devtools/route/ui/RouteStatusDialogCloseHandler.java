package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca;

/**
 * Stateless; actions go to the static handleCloseDialogAction, so one INSTANCE suffices.
 */
class RouteStatusDialogCloseHandler implements u2ca.u2ca_2 {
    public static final RouteStatusDialogCloseHandler INSTANCE = new RouteStatusDialogCloseHandler();

    public RouteStatusDialogCloseHandler() {
    }

    @Override
    public void ॱ(If dialog, int i) {
        RouteStatusActivity.handleCloseDialogAction(dialog, i);
    }
}
