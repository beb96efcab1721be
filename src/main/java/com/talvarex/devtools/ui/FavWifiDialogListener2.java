package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the favorite object at construction; each callback passes it with the dialog and which to
 * onFavoriteAction.
 */
class FavWifiDialogListener2 implements QMUIDialogAction.ActionListener {
    private final FavWIFIActivity activity;
    private final QMUIDialog.EditTextDialogBuilder favorite;

    public FavWifiDialogListener2(FavWIFIActivity activity, QMUIDialog.EditTextDialogBuilder favorite) {
        this.activity = activity;
        this.favorite = favorite;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onFavoriteAction(favorite, dialog, which);
    }
}
