/*
 * Exercises the picture-editing, mock-camera and app-management screens under Robolectric. Before
 * each test the backup and hidden-app tables are emptied. The editing tests place a file at
 * mock_camera/000.jpg and wait for the screen's background task. They then read the EXIF position
 * from the file or the error in the dialog. The camera tests check a result with RESULT_OK, and
 * that a picture picked on one screen is copied byte for byte to the output Uri given to the
 * other. The detail screen tests cover hiding and unhiding a package and restoring a backup
 * without root.
 */
package com.talvarex.devtools.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.AppBackupInfoEntity;
import app.settings.BackupInfoStore;
import app.settings.HideAppEntity;
import app.settings.SysInfoStore;

import com.talvarex.devtools.R;
import com.velsanor.stone.db.dao.HideAppEntityDao;
import com.velsanor.stone.view.ClearEditText;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The camera and app management screens, started directly. */
@RunWith(RobolectricTestRunner.class)
public class CameraAppScreensTest {
    /**
     * Used both to clear the hidden-app rows and to read back what the detail screen stored.
     */
    private HideAppEntityDao hideDao;

    @Before
    public void setUp() {
        SysInfoStore.getInstance().getAuxDao().appBackupInfoDao().deleteAll();
        hideDao = SysInfoStore.getInstance().getAuxDao().hideAppDao();
        hideDao.deleteAll();
    }

    /** Starts EditPicActivity, writes the position 31.5, -12.25 and waits until the edit is done. */
    private static EditPicActivity editPictures() throws Exception {
        EditPicActivity activity = Robolectric.setupActivity(EditPicActivity.class);
        ((ClearEditText) activity.findViewById(R.id.edit_pic_latitude)).setText("31.5");
        ((ClearEditText) activity.findViewById(R.id.edit_pic_longitude)).setText("-12.25");
        // task.get blocks for up to 10 seconds and rethrows any failure of the task. The looper is
        // then idled so its results reach the views and dialog.
        activity.findViewById(R.id.edit_pic_apply).performClick();
        activity.task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static File picture() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mock_camera");
        // Creates the directory so ImageIO and the mkdirs-based failure test can place 000.jpg
        // inside it.
        dir.mkdirs();
        return new File(dir, "000.jpg");
    }

    @Test
    public void editWritesThePositionIntoThePicture() throws Exception {
        File jpeg = picture();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        EditPicActivity activity = editPictures();
        float[] position = new float[2];
        // getLatLong reads back the EXIF GPS tags that the edit wrote. A tolerance of 1e-4 absorbs
        // the rounding of EXIF's rational encoding.
        assertTrue(new ExifInterface(jpeg.getPath()).getLatLong(position));
        assertEquals(31.5, position[0], 1e-4);
        assertEquals(-12.25, position[1], 1e-4);
        assertEquals("已处理 1/1 张图片", ((TextView) activity.findViewById(R.id.edit_pic_progress)).getText().toString());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailingPictureShowsItsErrorInTheDialog() throws Exception {
        // Turning 000.jpg into a directory makes processing it fail. The dialog must stay open
        // with a message starting with the failure text and that path.
        picture().mkdirs();
        editPictures();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("处理图片失败：" + picture().getPath()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mockedCameraFinishesOk() {
        CMActivity activity = Robolectric.setupActivity(CMActivity.class);
        assertTrue(!activity.isFinishing());
        // The screen is expected to finish by itself within one second of looper time, with
        // RESULT_OK.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureIsShownAndHandedToTheCallersOutput() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        MockCameraActivity camera = Robolectric.setupActivity(MockCameraActivity.class);
        camera.findViewById(R.id.mock_camera_pick).performClick();
        // Answers the picker intent the screen started with the file's Uri as data.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("已选择1张图片", ((TextView) camera.findViewById(R.id.mock_camera_status)).getText().toString());
        assertEquals(6, ((BitmapDrawable) ((ImageView) camera.findViewById(R.id.mock_camera_preview)).getDrawable()).getBitmap().getHeight());

        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "taken.jpg");
        // CMActivity, given EXTRA_OUTPUT, must write exactly the bytes picked on the other screen,
        // so the pick has to outlive that screen.
        Robolectric.buildActivity(CMActivity.class, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output))).setup();
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(output.toPath()));
    }

    @Test
    public void hidingAnAppStoresItAndUnhidingRemovesIt() {
        Intent intent = new Intent().putExtra("pkgName", "com.example.target");
        AppManageDetailActivity activity = Robolectric.buildActivity(AppManageDetailActivity.class, intent).setup().get();
        CheckBox hide = activity.findViewById(R.id.app_hide);
        // Checking hides the package in a row keyed by its name, with the app's own package as the
        // target. Unchecking must delete that row.
        hide.performClick();
        HideAppEntity stored = (HideAppEntity) hideDao.load("com.example.target");
        assertEquals(activity.getPackageName(), stored.getTargetPkgNames());
        hide.performClick();
        assertNull(hideDao.load("com.example.target"));

        activity.findViewById(R.id.app_manage_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBackupIsListedAndItsRestoreWithoutRootShowsTheNoRootMessage() {
        AppBackupInfoEntity backup = new AppBackupInfoEntity();
        backup.setName("before update");
        backup.setTitle("com.example.target");
        // The backup's title holds the package, which is how the detail screen for that package is
        // expected to find it.
        BackupInfoStore.save(backup);
        Intent intent = new Intent().putExtra("pkgName", "com.example.target");
        AppManageDetailActivity activity = Robolectric.buildActivity(AppManageDetailActivity.class, intent).setup().get();
        ViewGroup list = activity.findViewById(R.id.backup_list);
        assertEquals(1, list.getChildCount());
        assertEquals("before update", ((TextView) list.getChildAt(0).findViewById(R.id.backup_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.backup_restore).performClick();
        // Without root, restore must stop at the root_missing toast.
        assertEquals(activity.getString(R.string.root_missing), ShadowToast.getTextOfLatestToast());
    }
}
