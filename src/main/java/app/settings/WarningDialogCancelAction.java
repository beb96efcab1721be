/*
 * Dismisses the warning dialog through PermissionChecker.dismissQuietly. The shared DISMISS
 * instance has no fields, so any dialog can reuse it.
 */
package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The warning dialog's cancel button: closes the dialog.
 */
class WarningDialogCancelAction implements QMUIDialogAction.ActionListener {
    public static final WarningDialogCancelAction DISMISS = new WarningDialogCancelAction();

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.dismissQuietly(dialog, index);
    }
}
