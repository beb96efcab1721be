/*
 * Sends each dialog action click to BaiduSelectLocationActivity.onDialogItemClick, so all of this
 * dialog's handling stays in the activity.
 */
package com.talvarex.devtools.maps.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * QMUIDialogAction.ActionListener - 弹窗事件转发
 */
class SelectLocationDialogListener implements QMUIDialogAction.ActionListener {
    private final BaiduSelectLocationActivity activity;
    public SelectLocationDialogListener(BaiduSelectLocationActivity activity) { this.activity = activity; }

    /**
     * The dialog and the action index are passed on unchanged; this listener neither inspects them
     * nor dismisses the dialog.
     */
    @Override
    public void onClick(QMUIDialog dialog, int which) { activity.onDialogItemClick(dialog, which); }
}
