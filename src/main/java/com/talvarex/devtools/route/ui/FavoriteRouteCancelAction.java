/*
 * Relays a QMUI dialog button click to the static FavoriteRouteActivity.onFavoriteCancel, passing
 * the dialog and action index through unchanged.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class FavoriteRouteCancelAction implements QMUIDialogAction.ActionListener {

    /**
     * Keeps no per-dialog state, so this single shared instance can serve every dialog.
     */
    public static final FavoriteRouteCancelAction instance = new FavoriteRouteCancelAction();

    public FavoriteRouteCancelAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        FavoriteRouteActivity.onFavoriteCancel(dialog, index);
    }
}
