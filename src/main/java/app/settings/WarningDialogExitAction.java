package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The warning dialog's OK button: closes the dialog and ends the app.
 */
class WarningDialogExitAction implements QMUIDialogAction.ActionListener {
    public static final WarningDialogExitAction listener = new WarningDialogExitAction();

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.exitApp(dialog, index);
    }
}
