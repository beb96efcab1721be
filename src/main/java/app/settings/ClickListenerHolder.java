package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The root dialog's OK button: closes the dialog.
 */
class ClickListenerHolder implements QMUIDialogAction.ActionListener {
    public static final ClickListenerHolder listener = new ClickListenerHolder();

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.hideDialogOnly(dialog, index);
    }
}
