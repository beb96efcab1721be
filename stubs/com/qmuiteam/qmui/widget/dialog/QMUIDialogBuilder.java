package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI's QMUIDialogBuilder: collects a title, a content view (from the subclass) and
 * action buttons, and builds a QMUIDialog of them. T is the concrete builder, so chained calls keep
 * its type.
 */
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder<T>> {
    protected final Context context;
    private CharSequence title;
    private final List<QMUIDialogAction> actions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        this.title = title;
        return self();
    }

    public T setTitle(int resId) {
        return setTitle(context.getString(resId));
    }

    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        actions.add(new QMUIDialogAction(text, listener));
        return self();
    }

    public T addAction(int textResId, QMUIDialogAction.ActionListener listener) {
        return addAction(context.getString(textResId), listener);
    }

    /** The view between the title and the buttons. */
    protected abstract View onCreateContent(QMUIDialog dialog, Context context);

    /** Builds the dialog with the given theme: title, content, then the action buttons, in a row (a column when more than three). */
    public QMUIDialog create(int style) {
        QMUIDialog dialog = new QMUIDialog(context, style);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            root.addView(titleView);
        }
        View content = onCreateContent(dialog, context);
        if (content != null) {
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(android.view.Gravity.END);
        // More actions than a row holds go one under the other.
        buttons.setOrientation(actions.size() > 3 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (int i = 0; i < actions.size(); i++) {
            QMUIDialogAction action = actions.get(i);
            int index = i;
            Button button = new Button(context);
            button.setText(action.getText());
            button.setOnClickListener(v -> action.onPress(dialog, index));
            buttons.addView(button);
        }
        root.addView(buttons);
        dialog.setContentView(root);
        return dialog;
    }
}
