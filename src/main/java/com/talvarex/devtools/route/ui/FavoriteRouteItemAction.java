package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class FavoriteRouteItemAction implements u2ca_2 {

    private final FavoriteRouteActivity activity;

    public FavoriteRouteItemAction(FavoriteRouteActivity activity) {

        this.activity = activity;
    }

    @Override
    public void ॱ(If dialog, int index) {
        // Only the dialog and index are forwarded, since no item is captured here.
        activity.onFavoriteItemAction(dialog, index);
    }
}
