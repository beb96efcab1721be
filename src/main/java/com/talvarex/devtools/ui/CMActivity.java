package com.talvarex.devtools.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;

import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The mocked camera: an app that asks for a photo gets the first picture chosen on
 * MockCameraActivity, written to the place the app gave (MediaStore.EXTRA_OUTPUT).
 */
public class CMActivity extends BaseAct {
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cm;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File[] pictures = MockCameraActivity.pictures(this);
        if (output != null && pictures.length > 0) {
            try {
                MockCameraActivity.copy(new FileInputStream(pictures[0]), getContentResolver().openOutputStream(output));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        handler.postDelayed(new CMRunnable(this), 500);
    }

    /*
     * 完成后返回RESULT_OK
     */
    void finishOk() {
        setResult(RESULT_OK);
        finish();
    }
}
