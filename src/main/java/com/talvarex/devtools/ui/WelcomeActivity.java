/*
 * Shows a terms dialog as soon as the views are set up and routes its two buttons to the handlers
 * below through the two Welcome listener classes. Cancel closes the dialog and finishes this
 * activity; confirm requires the agree box to be ticked, then starts MainActivity and finishes the
 * dialog's owner. setCancelable(false) means back or an outside touch cannot dismiss it, so one of
 * the buttons is the only way on.
 */
package com.talvarex.devtools.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

/**
 * The app's start: shows the terms, which the user must check and accept to go on to MainActivity.
 */
public class WelcomeActivity extends BaseAct {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // Inflated without a parent because setView attaches it to the dialog.
        View content = getLayoutInflater().inflate(R.layout.dialog_welcome, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.welcome_title)
                .setView(content)
                .setCancelable(false)
                .create();
        // Must run before show: onConfirmClicked is static and reaches the activity only through
        // getOwnerActivity, which would otherwise be null.
        dialog.setOwnerActivity(this);
        content.findViewById(R.id.welcome_cancel).setOnClickListener(new WelcomeCancelClickListener(this, dialog));
        content.findViewById(R.id.welcome_confirm).setOnClickListener(
                new WelcomeConfirmClickListener((CheckBox) content.findViewById(R.id.welcome_agree), dialog));
        dialog.show();
    }

    /*
     * 不同意: 关闭对话框并退出
     */
    void onCancelClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /*
     * 同意: 勾选后才进入首页
     */
    static void onConfirmClicked(CheckBox checkBox, AlertDialog dialog, View view) {
        // An unticked box leaves the dialog open with a short toast, so the user can tick it and
        // press confirm again.
        if (!checkBox.isChecked()) {
            Toast.makeText(view.getContext(), R.string.welcome_check_first, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        Activity activity = dialog.getOwnerActivity();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
