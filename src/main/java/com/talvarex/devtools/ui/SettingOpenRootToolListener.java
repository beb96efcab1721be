package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Passes the dialog and the callback's int argument unchanged to onOpenRootTool.
 */
class SettingOpenRootToolListener implements QMUIDialogAction.ActionListener {
    private final SettingActivity activity;

    public SettingOpenRootToolListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onOpenRootTool(dialog, which);
    }
}
