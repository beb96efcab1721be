/*
 * Handles this dialog action by calling the static FavPosActivity.onDeleteCancel with the dialog
 * and the action index.
 */
package com.talvarex.devtools.maps.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class FavPosDeleteCancelListener implements QMUIDialogAction.ActionListener {
    /**
     * The listener holds no fields, so this single shared instance can serve every dialog.
     */
    public static final FavPosDeleteCancelListener instance = new FavPosDeleteCancelListener();

    public FavPosDeleteCancelListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        FavPosActivity.onDeleteCancel(dialog, which);
    }
}
