package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class FavoriteRouteStaticAction implements QMUIDialogAction.ActionListener {

    /**
     * Stateless callback, so this shared instance can be reused instead of creating new ones.
     */
    public static final FavoriteRouteStaticAction instance = new FavoriteRouteStaticAction();

    public FavoriteRouteStaticAction() {}

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        FavoriteRouteActivity.onFavoriteStaticAction(dialog, index);
    }
}
