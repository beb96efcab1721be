/*
 * Button listener that passes the clicked dialog and index to PermissionChecker.hideDialog;
 * instance is a shared ready-made listener, though the public constructor still allows new ones.
 */
package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The settings dialog's OK button: closes the dialog.
 */
class SettingsDialogOkAction implements QMUIDialogAction.ActionListener {
    public static final SettingsDialogOkAction instance = new SettingsDialogOkAction();

    public SettingsDialogOkAction() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.hideDialog(dialog, index);
    }
}
