package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The warning dialog's cancel button: closes the dialog.
 */
class DialogAction implements QMUIDialogAction.ActionListener {
    public static final DialogAction DISMISS = new DialogAction();

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.dismissQuietly(dialog, index);
    }
}
