package com.talvarex.devtools.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.settings.ErrorConsumer;
import app.settings.ExifStripper;
import app.settings.TextDialog;

import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Writes a position into the mocked camera's pictures: their old metadata is stripped and the
 * position, device and time are embedded in its place.
 */
public class EditPicActivity extends BaseAct {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private double latitude;
    private double longitude;
    private TextView progressView;
    /** The running edit, off the main thread. */
    Future<?> task;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pic;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        progressView = (TextView) findView(R.id.edit_pic_progress);
        ((EditText) findView(R.id.edit_pic_latitude)).setText(R.string.default_latitude);
        ((EditText) findView(R.id.edit_pic_longitude)).setText(R.string.default_longitude);
        findView(R.id.edit_pic_apply).setOnClickListener(view -> startEdit());
    }

    /*
     * 在后台写入位置; 失败时在对话框中显示原因
     */
    private void startEdit() {
        try {
            latitude = Double.parseDouble(((EditText) findView(R.id.edit_pic_latitude)).getText().toString());
            longitude = Double.parseDouble(((EditText) findView(R.id.edit_pic_longitude)).getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.pic_bad_position, Toast.LENGTH_SHORT).show();
            return;
        }
        TextDialog dialog = new TextDialog(this).setMessage(getString(R.string.pic_processing));
        dialog.show();
        Callable<?> work = new EditPicCallable(this);
        ErrorConsumer onError = new EditPicErrorConsumer(dialog);
        task = EXECUTOR.submit(() -> {
            try {
                work.call();
                progressView.post(dialog::dismiss);
            } catch (Throwable t) {
                progressView.post(() -> onError.accept(t));
            }
        });
    }

    /*
     * 处理模拟相机的每张图片, 每张完成后在界面上显示进度; 返回处理的张数
     */
    Object processPicture() {
        File[] pictures = MockCameraActivity.pictures(this);
        for (int i = 0; i < pictures.length; i++) {
            String path = pictures[i].getPath();
            try {
                ExifStripper.stripExif(path);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                MockCameraActivity.copy(new FileInputStream(path), jpeg);
                byte[] tagged = ExifStripper.embedMetadata(latitude, longitude, null, jpeg.toByteArray());
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write(tagged);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            progressView.post(new EditPicProgressTask(this, progressView, i + 1, pictures.length));
        }
        return pictures.length;
    }

    void showProgress(View view, int index, int count) {
        ((TextView) view).setText(getString(R.string.pic_progress, index, count));
    }

    /*
     * 在对话框中显示失败原因, 此后可关闭对话框
     */
    static void handleError(TextDialog dialog, Throwable error) {
        Throwable cause = error.getCause() != null ? error.getCause() : error;
        dialog.setMessage(dialog.getContext().getString(R.string.pic_failed, cause.getMessage()));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }
}
