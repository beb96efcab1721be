package com.talvarex.devtools.ui;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class SettingRootHelpListener implements QMUIDialogAction.ActionListener {

    /**
     * Holds no fields, so this one instance can be shared; forwards to onRootHelp.
     */
    public static final SettingRootHelpListener INSTANCE = new SettingRootHelpListener();

    public SettingRootHelpListener() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        SettingActivity.onRootHelp(dialog, which);
    }
}
