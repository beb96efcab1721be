package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The OK button of the licence refusal dialog: hands the dialog and button to dismissDialog.
 */
class MainRefusalOkListener implements QMUIDialogAction.ActionListener {
    private final MainActivity activity;

    public MainRefusalOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        activity.dismissDialog(dialog, which);
    }
}
