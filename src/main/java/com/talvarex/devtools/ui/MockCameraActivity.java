/*
 * Keeps the mocked camera's pictures in the directory mock_camera under the app's private files.
 * The pick button asks the system for one or more JPEG images. onActivityResult deletes the
 * current pictures and copies each chosen image in as 000.jpg, 001.jpg and so on. showPictures
 * then refreshes the count, the preview of the first file and the edit button. pictures and copy
 * are package-visible static helpers that read the same directory and stream bytes.
 */
package com.talvarex.devtools.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvarex.devtools.R;
import com.velsanor.stone.base.BaseAct;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Picks the pictures that the mocked camera hands out (CMActivity) and that EditPicActivity edits.
 */
public class MockCameraActivity extends BaseAct {
    /**
     * Ties the picker intent started in setupViews to its result in onActivityResult.
     */
    static final int REQUEST_PICK = 1;

    /** The mocked camera's pictures, oldest name first. */
    static File[] pictures(Context context) {
        // listFiles gives null when the directory does not exist yet, as before the first pick, so
        // callers always get an array, possibly empty.
        File[] files = new File(context.getFilesDir(), "mock_camera").listFiles();
        if (files == null) {
            return new File[0];
        }
        // Sorts by path name, so the zero-padded names keep pick order: 002.jpg comes before
        // 010.jpg.
        Arrays.sort(files);
        return files;
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        // The caller hands over both streams: try-with-resources closes them even when read or
        // write throws.
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            // Stops once read returns -1 at the end of the stream; only the n bytes actually read
            // are written.
            for (int n; (n = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, n);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_camera;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        findView(R.id.mock_camera_back).setOnClickListener(new MockCameraClickListener(this));
        // EXTRA_ALLOW_MULTIPLE lets the picker return several images through ClipData.
        findView(R.id.mock_camera_pick).setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/jpeg").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICK));
        findView(R.id.mock_camera_edit).setOnClickListener(view -> startActivity(new Intent(this, EditPicActivity.class)));
        showPictures();
    }

    /*
     * 选中的图片替换模拟相机原有的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled picker or a result with no data.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        ClipData clip = data.getClipData();
        // A single pick may arrive without ClipData, only as getData, and is then counted as one
        // item.
        int count = clip != null ? clip.getItemCount() : 1;
        File dir = new File(getFilesDir(), "mock_camera");
        // The old pictures are removed before any copy starts, so a copy that fails part way
        // leaves only the pictures copied before it.
        for (File old : pictures(this)) {
            old.delete();
        }
        // Creates the directory on the first pick; later it already exists and nothing changes.
        dir.mkdirs();
        try {
            for (int i = 0; i < count; i++) {
                Uri uri = clip != null ? clip.getItemAt(i).getUri() : data.getData();
                // Names by index, so i = 7 becomes 007.jpg; a failed openInputStream throws
                // FileNotFoundException, an IOException caught below.
                copy(getContentResolver().openInputStream(uri), new FileOutputStream(new File(dir, String.format("%03d.jpg", i))));
            }
        } catch (IOException e) {
            // The first failure ends the loop, and its message is shown in the toast.
            Toast.makeText(this, getString(R.string.camera_pick_failed, e.getMessage()), Toast.LENGTH_LONG).show();
        }
        // Refreshes after success and after failure alike, so the screen matches what is on disk.
        showPictures();
    }

    private void showPictures() {
        File[] files = pictures(this);
        ((TextView) findView(R.id.mock_camera_status)).setText(files.length == 0
                ? getString(R.string.camera_none) : getString(R.string.camera_count, files.length));
        ImageView preview = (ImageView) findView(R.id.mock_camera_preview);
        // A null bitmap clears the preview when there are no pictures.
        preview.setImageBitmap(files.length == 0 ? null : BitmapFactory.decodeFile(files[0].getPath()));
        // Editing is only offered while at least one picture exists.
        findView(R.id.mock_camera_edit).setEnabled(files.length > 0);
    }

    /*
     * 返回
     */
    public void goBack(View view) {
        finish();
    }
}
