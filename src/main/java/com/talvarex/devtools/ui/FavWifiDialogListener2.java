package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.If;
import com.qmuiteam.qmui.widget.dialog.If.iF;
import com.qmuiteam.qmui.widget.dialog.u2ca.u2ca_2;

/**
 * Binds the favorite object at construction; each callback passes it with the dialog and which to
 * onFavoriteAction.
 */
class FavWifiDialogListener2 implements u2ca_2 {
    private final FavWIFIActivity activity;
    private final iF favorite;

    public FavWifiDialogListener2(FavWIFIActivity activity, iF favorite) {
        this.activity = activity;
        this.favorite = favorite;
    }

    @Override
    public void ॱ(If dialog, int which) {
        activity.onFavoriteAction(favorite, dialog, which);
    }
}
