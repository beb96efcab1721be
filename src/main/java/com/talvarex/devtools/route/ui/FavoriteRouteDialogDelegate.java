package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Stateless; actions go to the static handleDelegateDialogAction, so one INSTANCE suffices.
 */
class FavoriteRouteDialogDelegate implements QMUIDialogAction.ActionListener {
    public static final FavoriteRouteDialogDelegate INSTANCE = new FavoriteRouteDialogDelegate();

    public FavoriteRouteDialogDelegate() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        FavoriteRouteActivity.handleDelegateDialogAction(dialog, i);
    }
}
