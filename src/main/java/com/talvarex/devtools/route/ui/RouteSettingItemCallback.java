package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingItemCallback implements QMUIDialogAction.ActionListener {

    /**
     * Stateless, so this single shared instance can be reused for every dialog.
     */
    public static final RouteSettingItemCallback instance = new RouteSettingItemCallback();

    public RouteSettingItemCallback() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        RouteSettingActivity.handleItemCallback(dialog, index);
    }
}
