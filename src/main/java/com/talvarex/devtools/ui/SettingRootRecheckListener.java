package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Passes the dialog and int argument unchanged to the activity's onRootRecheck.
 */
class SettingRootRecheckListener implements QMUIDialogAction.ActionListener {
    private final SettingActivity activity;

    public SettingRootRecheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onRootRecheck(dialog, which);
    }
}
