package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Binds the dialog's builder at construction; each callback passes it with the dialog and which to
 * onFavoriteAction.
 */
class FavWifiDialogListener implements QMUIDialogAction.ActionListener {
    private final FavWIFIActivity activity;
    private final QMUIDialog.EditTextDialogBuilder builder;

    public FavWifiDialogListener(FavWIFIActivity activity, QMUIDialog.EditTextDialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.onFavoriteAction(builder, dialog, which);
    }
}
