package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

class FavoriteRouteStaticAction implements u2ca_2 {

    /**
     * Stateless callback, so this shared instance can be reused instead of creating new ones.
     */
    public static final FavoriteRouteStaticAction instance = new FavoriteRouteStaticAction();

    public FavoriteRouteStaticAction() {}

    @Override
    public void ॱ(If dialog, int index) {
        FavoriteRouteActivity.onFavoriteStaticAction(dialog, index);
    }
}
