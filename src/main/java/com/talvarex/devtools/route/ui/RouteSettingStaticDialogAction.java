package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingStaticDialogAction implements QMUIDialogAction.ActionListener {

    /**
     * Holds no state, so one shared instance serves every dialog, though the constructor stays
     * public.
     */
    public static final RouteSettingStaticDialogAction instance = new RouteSettingStaticDialogAction();

    public RouteSettingStaticDialogAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteSettingActivity.handleStaticAction(dialog, index);
    }

}
