/*
 * Adapts a QMUI dialog action to the static SettingActivity.onWaitingTimeCancel; with no fields it
 * holds no activity reference, so keeping the shared instance cannot keep an activity alive.
 */
package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingWaitingTimeCancelListener implements QMUIDialogAction.ActionListener {

    /**
     * Shared stateless instance; the callback goes straight to static onWaitingTimeCancel.
     */
    public static final SettingWaitingTimeCancelListener INSTANCE = new SettingWaitingTimeCancelListener();

    /**
     * Public, so extra instances can be made; each behaves exactly like INSTANCE.
     */
    public SettingWaitingTimeCancelListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onWaitingTimeCancel(dialog, which);
    }
}
