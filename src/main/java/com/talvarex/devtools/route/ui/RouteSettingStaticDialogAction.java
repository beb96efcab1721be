package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class RouteSettingStaticDialogAction implements u2ca_2 {

    /**
     * Holds no state, so one shared instance serves every dialog, though the constructor stays
     * public.
     */
    public static final RouteSettingStaticDialogAction instance = new RouteSettingStaticDialogAction();

    public RouteSettingStaticDialogAction() {}

    @Override
    public void ॱ(If dialog, int index) {
        RouteSettingActivity.handleStaticAction(dialog, index);
    }

}
