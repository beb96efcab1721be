package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca;

/**
 * Binds a builder item to the activity so each action is handled with the item it was built with.
 */
class FavoriteRouteDialogListener implements u2ca.u2ca_2 {
    private final FavoriteRouteActivity activity;
    private final If.iF dialogItem;

    public FavoriteRouteDialogListener(FavoriteRouteActivity favoriteRouteActivity, If.iF builder) {
        this.activity = favoriteRouteActivity;
        this.dialogItem = builder;
    }

    @Override
    public void ॱ(If dialog, int i) {
        this.activity.handleFavoriteDialogAction(this.dialogItem, dialog, i);
    }
}
