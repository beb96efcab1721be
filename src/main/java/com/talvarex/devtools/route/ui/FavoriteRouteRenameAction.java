/*
 * Forwards a QMUI dialog action click to the activity's onRenameSave, passing along the
 * EditTextDialogBuilder captured at construction, since the action callback itself supplies only
 * the dialog and an index.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class FavoriteRouteRenameAction implements QMUIDialogAction.ActionListener {
    private final FavoriteRouteActivity activity;
    private final QMUIDialog.EditTextDialogBuilder dialogItem;

    public FavoriteRouteRenameAction(FavoriteRouteActivity favoriteRouteActivity, QMUIDialog.EditTextDialogBuilder builder) {
        this.activity = favoriteRouteActivity;
        this.dialogItem = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        this.activity.onRenameSave(this.dialogItem, dialog, i);
    }
}
