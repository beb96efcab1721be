package app.settings;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Stateless listener, so the single shared instance can serve every dialog.
 */
class DialogAction2 implements QMUIDialogAction.ActionListener {
    public static final DialogAction2 instance = new DialogAction2();

    public DialogAction2() {
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.hideDialog(dialog, index);
    }
}
