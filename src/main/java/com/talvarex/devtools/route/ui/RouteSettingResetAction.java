package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteSettingResetAction implements u2ca_2 {

    /**
     * No fields, so one shared instance is enough for all reset callbacks.
     */
    public static final RouteSettingResetAction instance = new RouteSettingResetAction();

    public RouteSettingResetAction() {}

    @Override
    public void ॱ(If dialog, int index) {
        RouteSettingActivity.handleReset(dialog, index);
    }
}
