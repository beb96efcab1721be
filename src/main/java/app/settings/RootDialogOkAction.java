/*
 * Button listener that passes the clicked dialog and index to PermissionChecker.hideDialogOnly;
 * listener is one shared instance, as it holds no state.
 */
package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The root dialog's OK button: closes the dialog.
 */
class RootDialogOkAction implements QMUIDialogAction.ActionListener {
    public static final RootDialogOkAction listener = new RootDialogOkAction();

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.hideDialogOnly(dialog, index);
    }
}
