package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteStatusDismissAction implements u2ca_2 {

    private final RouteStatusActivity activity;

    public RouteStatusDismissAction(RouteStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ॱ(If dialog, int index) {
        // Delegates to the activity instance it was built with, not to a static handler.
        this.activity.onStatusDismiss(dialog, index);
    }
}
