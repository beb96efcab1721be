package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteStatusItemAction implements u2ca_2 {

    private final RouteStatusActivity activity;
    private final If.if_ item;

    public RouteStatusItemAction(RouteStatusActivity activity, If.if_ item) {

        this.activity = activity;
        this.item = item;
    }

    @Override
    public void ॱ(If dialog, int index) {
        // The static handler takes the activity as an argument, so the held reference is passed
        // explicitly.
        RouteStatusActivity.onStatusItemAction(this.activity, this.item, dialog, index);
    }
}
