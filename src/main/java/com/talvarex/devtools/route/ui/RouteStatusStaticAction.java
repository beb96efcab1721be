package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteStatusStaticAction implements u2ca_2 {

    /**
     * Keeps no state, so this single instance can serve every status dialog.
     */
    public static final RouteStatusStaticAction instance = new RouteStatusStaticAction();

    public RouteStatusStaticAction() {}

    @Override
    public void ॱ(If dialog, int index) {
        RouteStatusActivity.onStatusStaticAction(dialog, index);
    }
}
