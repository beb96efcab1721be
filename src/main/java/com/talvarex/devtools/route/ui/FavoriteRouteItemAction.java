/*
 * Relays a QMUI dialog action click to onFavoriteItemAction on the FavoriteRouteActivity supplied
 * at construction.
 */
package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class FavoriteRouteItemAction implements QMUIDialogAction.ActionListener {

    /**
     * Target of the relay: one listener instance is needed per activity, since the handler is an
     * instance method.
     */
    private final FavoriteRouteActivity activity;

    public FavoriteRouteItemAction(FavoriteRouteActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        activity.onFavoriteItemAction(dialog, index);
    }
}
