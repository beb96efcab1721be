/*
 * Builds a titleless dialog from the dialog_text layout that shows one message and cannot be
 * cancelled or dismissed by an outside touch. The message setters return the dialog so calls can
 * be chained. onKey reports the back key as handled wherever this dialog is set as a key listener.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class TextDialog extends Dialog implements DialogInterface.OnKeyListener {
    private TextView messageView;

    public TextDialog(Context context) {
        super(context);
        this.initViews(context);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text, null);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // Both setters use this view, which is set once here during construction.
        this.messageView = view.findViewById(R.id.message);
    }

    public TextDialog setMessage(String message) {
        this.messageView.setText(message);
        return this;
    }

    public TextDialog setMessageResource(int resId) {
        // resId is a string resource id, resolved by the TextView.
        this.messageView.setText(resId);
        return this;
    }

    // Consumes the back key, lets every other key through.
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
