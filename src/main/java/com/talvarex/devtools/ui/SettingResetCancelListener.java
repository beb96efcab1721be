/*
 * Dialog action that passes the dialog and the int argument unchanged to the static
 * SettingActivity.onResetCancel.
 */
package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingResetCancelListener implements QMUIDialogAction.ActionListener {

    /**
     * Holds no state, so this one shared instance can serve every dialog that uses it.
     */
    public static final SettingResetCancelListener INSTANCE = new SettingResetCancelListener();

    public SettingResetCancelListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onResetCancel(dialog, which);
    }
}
