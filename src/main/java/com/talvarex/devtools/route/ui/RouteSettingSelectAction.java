package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingSelectAction implements QMUIDialogAction.ActionListener {

    private final RouteSettingActivity activity;
    private final QMUIDialog.EditTextDialogBuilder item;

    public RouteSettingSelectAction(RouteSettingActivity activity, QMUIDialog.EditTextDialogBuilder item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // Passes the item bound at construction, together with the dialog and index the click
        // reports.
        activity.handleSelectAction(item, dialog, index);
    }
}
