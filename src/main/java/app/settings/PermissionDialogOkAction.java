/*
 * Button listener that hands the clicked dialog and button index to
 * PermissionChecker.finishDialog; DEFAULT is one shared instance, as it holds no state.
 */
package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The permission dialog's button: closes the dialog.
 */
class PermissionDialogOkAction implements QMUIDialogAction.ActionListener {
    public static final PermissionDialogOkAction DEFAULT = new PermissionDialogOkAction();

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.finishDialog(dialog, index);
    }
}
