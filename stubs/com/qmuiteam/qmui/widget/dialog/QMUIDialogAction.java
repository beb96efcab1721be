package com.qmuiteam.qmui.widget.dialog;

/**
 * Stand-in for QMUI's QMUIDialogAction: one button of a QMUIDialog, its text and the listener that
 * a press calls with the dialog and the action's index.
 */
public class QMUIDialogAction {
    private final CharSequence text;
    private final ActionListener listener;

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public CharSequence getText() {
        return text;
    }

    /** Calls the listener, if any, with the dialog and this action's index among the dialog's actions. */
    public void onPress(QMUIDialog dialog, int index) {
        if (listener != null) {
            listener.onClick(dialog, index);
        }
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
