package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Stand-in for QMUI's QMUIDialog: a plain android.app.Dialog, built by the nested builders (a
 * message, a text field, or a single choice among items) through QMUIDialogBuilder.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int style) {
        super(context, style);
    }

    /** A dialog showing a message. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(context.getString(resId));
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, Context context) {
            if (message == null) {
                return null;
            }
            TextView view = new TextView(context);
            view.setText(message);
            return view;
        }
    }

    /** A dialog with a text field; an action's handler reads what was typed through getEditText(). */
    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private final EditText editText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            editText = new EditText(context);
        }

        public EditTextDialogBuilder setPlaceholder(CharSequence hint) {
            editText.setHint(hint);
            return this;
        }

        public EditTextDialogBuilder setDefaultText(CharSequence text) {
            editText.setText(text);
            return this;
        }

        public EditText getEditText() {
            return editText;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, Context context) {
            return editText;
        }
    }

    /**
     * A dialog offering one choice among items; a tap checks the item and calls the item listener
     * with the dialog and the item's index, and getCheckedIndex() reads the choice back.
     */
    public static class CheckableDialogBuilder extends QMUIDialogBuilder<CheckableDialogBuilder> {
        private CharSequence[] items = new CharSequence[0];
        private DialogInterface.OnClickListener itemListener;
        private int checkedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public CheckableDialogBuilder setCheckedIndex(int index) {
            checkedIndex = index;
            return this;
        }

        public int getCheckedIndex() {
            return checkedIndex;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, Context context) {
            RadioGroup group = new RadioGroup(context);
            for (int i = 0; i < items.length; i++) {
                RadioButton button = new RadioButton(context);
                button.setId(View.generateViewId());
                button.setText(items[i]);
                button.setChecked(i == checkedIndex);
                int index = i;
                button.setOnClickListener(v -> {
                    checkedIndex = index;
                    if (itemListener != null) {
                        itemListener.onClick(dialog, index);
                    }
                });
                group.addView(button);
            }
            return group;
        }
    }
}
