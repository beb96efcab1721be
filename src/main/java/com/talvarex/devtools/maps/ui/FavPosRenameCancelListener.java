/*
 * Handles this dialog action by calling the static FavPosActivity.onRenameCancel with the dialog
 * and the action index.
 */
package com.talvarex.devtools.maps.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class FavPosRenameCancelListener implements QMUIDialogAction.ActionListener {
    /**
     * The listener holds no fields, so this single shared instance can serve every dialog.
     */
    public static final FavPosRenameCancelListener instance = new FavPosRenameCancelListener();

    public FavPosRenameCancelListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        FavPosActivity.onRenameCancel(dialog, which);
    }
}
