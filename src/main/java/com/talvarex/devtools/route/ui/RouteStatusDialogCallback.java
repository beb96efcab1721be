package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca;

/**
 * Stateless; actions go to the static handleCallbackDialogAction, so one INSTANCE suffices.
 */
class RouteStatusDialogCallback implements u2ca.u2ca_2 {
    public static final RouteStatusDialogCallback INSTANCE = new RouteStatusDialogCallback();

    public RouteStatusDialogCallback() {
    }

    @Override
    public void ॱ(If dialog, int i) {
        RouteStatusActivity.handleCallbackDialogAction(dialog, i);
    }
}
