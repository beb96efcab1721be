/*
 * Relays the OK click of a QMUI edit-text dialog to RouteSettingActivity.onCellFreqOk, also
 * handing over the builder that made the dialog.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class RouteSettingCellFreqOkAction implements QMUIDialogAction.ActionListener {

    private final RouteSettingActivity activity;
    /**
     * Passed to the handler with the dialog and index, so the handler receives the builder as well
     * as the dialog.
     */
    private final QMUIDialog.EditTextDialogBuilder item;

    public RouteSettingCellFreqOkAction(RouteSettingActivity activity, QMUIDialog.EditTextDialogBuilder item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        activity.onCellFreqOk(item, dialog, index);
    }
}
