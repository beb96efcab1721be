package app.settings;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * The root dialog's help button: closes the dialog and opens the root help page.
 */
class RootDialogHelpAction implements QMUIDialogAction.ActionListener {
    private final Context context;

    public RootDialogHelpAction(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        PermissionChecker.openHelpPage(context, dialog, index);
    }
}
