package com.talvarex.devtools.route.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.u2ca;

/**
 * Stateless; actions go to the static handleDelegateDialogAction, so one INSTANCE suffices.
 */
class FavoriteRouteDialogDelegate implements u2ca.u2ca_2 {
    public static final FavoriteRouteDialogDelegate INSTANCE = new FavoriteRouteDialogDelegate();

    public FavoriteRouteDialogDelegate() {
    }

    @Override
    public void ॱ(If dialog, int i) {
        FavoriteRouteActivity.handleDelegateDialogAction(dialog, i);
    }
}
