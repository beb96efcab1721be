/*
 * Builds a small tip dialog from an icon type and an optional line of text, laid out in one
 * centred column.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for QMUI's QMUITipDialog: a small dialog with an icon of a kind (a spinner while
 * loading, a solid coloured square for success, failure or information) and a line of text.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(android.view.Gravity.CENTER);
            root.setPadding(size / 2, size / 2, size / 2, size / 2);
            if (iconType == ICON_TYPE_LOADING) {
                root.addView(new ProgressBar(context));
            } else if (iconType != ICON_TYPE_NOTHING) {
                // Success, failure and information get only a plain coloured square here, unlike
                // QMUI, which shows a drawn icon for each kind.
                View icon = new View(context);
                icon.setBackgroundColor(iconType == ICON_TYPE_SUCCESS ? Color.rgb(0x2e, 0x7d, 0x32)
                        : iconType == ICON_TYPE_FAIL ? Color.rgb(0xc6, 0x28, 0x28) : Color.rgb(0x15, 0x65, 0xc0));
                root.addView(icon, new LinearLayout.LayoutParams(size, size));
            }
            if (tipWord != null) {
                TextView text = new TextView(context);
                text.setText(tipWord);
                root.addView(text);
            }
            dialog.setContentView(root);
            return dialog;
        }
    }
}
