/*
 * Forwards the rename dialog's cancel click to FavoriteRouteActivity.onRenameCancel, which only
 * dismisses the dialog.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Stateless; actions go to the static onRenameCancel, so one INSTANCE suffices.
 */
class FavoriteRouteRenameCancelAction implements QMUIDialogAction.ActionListener {
    public static final FavoriteRouteRenameCancelAction INSTANCE = new FavoriteRouteRenameCancelAction();

    public FavoriteRouteRenameCancelAction() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        FavoriteRouteActivity.onRenameCancel(dialog, i);
    }
}
