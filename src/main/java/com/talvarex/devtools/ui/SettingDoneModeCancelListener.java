/*
 * Passes the cancel action of the done-mode choice dialog to the static
 * SettingActivity.onDoneModeCancel, which only dismisses it, so the stored mode is left unchanged.
 */
package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingDoneModeCancelListener implements QMUIDialogAction.ActionListener {

    /**
     * Stateless shared instance; the dialog and index go to static onDoneModeCancel.
     */
    public static final SettingDoneModeCancelListener INSTANCE = new SettingDoneModeCancelListener();

    public SettingDoneModeCancelListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        SettingActivity.onDoneModeCancel(dialog, index);
    }
}
