package com.talvarex.devtools.maps.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Holds no state, so one shared instance serves every dialog; each click goes to a static handler
 * on FavPosActivity.
 */
class FavPosDialogItemClickListener implements QMUIDialogAction.ActionListener {
    public static final FavPosDialogItemClickListener instance = new FavPosDialogItemClickListener();

    public FavPosDialogItemClickListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        FavPosActivity.handleItemClick(dialog, which);
    }
}
