package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The permission dialog's button: closes the dialog.
 */
class DialogStyle implements QMUIDialogAction.ActionListener {
    public static final DialogStyle DEFAULT = new DialogStyle();

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.finishDialog(dialog, index);
    }
}
