package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteStaticAction implements u2ca_2 {
    /**
     * Stateless, so one shared instance is reused instead of allocating one per dialog.
     */
    public static final RouteStaticAction instance = new RouteStaticAction();

    public RouteStaticAction() {}

    @Override
    public void ॱ(If dialog, int index) {
        RouteActivity.onRouteStaticAction(dialog, index);
    }
}
