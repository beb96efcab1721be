/*
 * Dialog action that passes the dialog and the int argument unchanged to the static
 * SettingActivity.onFavoriteNameCancel.
 */
package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingFavoriteNameCancelListener implements QMUIDialogAction.ActionListener {

    /**
     * Holds no state, so this one shared instance can serve every dialog that uses it.
     */
    public static final SettingFavoriteNameCancelListener INSTANCE = new SettingFavoriteNameCancelListener();

    public SettingFavoriteNameCancelListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onFavoriteNameCancel(dialog, which);
    }

}
