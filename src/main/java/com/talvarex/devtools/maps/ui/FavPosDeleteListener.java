package com.talvarex.devtools.maps.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

/**
 * QMUIDialogAction.ActionListener - 弹窗事件转发
 */
class FavPosDeleteListener implements QMUIDialogAction.ActionListener {
    private final FavPosActivity activity;
    /**
     * Stored by reference, not copied, so onDeleteConfirm sees the list as it is at click time,
     * together with which.
     */
    private final List items;

    public FavPosDeleteListener(FavPosActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onDeleteConfirm(items, dialog, which);
    }
}
