package com.talvarex.devtools.maps.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Holds no state, so one shared instance serves every dialog; buttons go to a static handler on
 * FavPosActivity.
 */
class FavPosDialogButtonListener implements QMUIDialogAction.ActionListener {
    public static final FavPosDialogButtonListener instance = new FavPosDialogButtonListener();

    public FavPosDialogButtonListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        FavPosActivity.handleButtonClick(dialog, which);
    }
}
