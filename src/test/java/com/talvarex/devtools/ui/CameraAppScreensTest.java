package com.talvarex.devtools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import app.settings.HideAppEntity;
import app.settings.SysInfoStore;

import com.talvarex.devtools.R;
import com.velsanor.stone.db.dao.HideAppEntityDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The camera and app management screens, started directly. */
@RunWith(RobolectricTestRunner.class)
public class CameraAppScreensTest {
    private HideAppEntityDao hideDao;

    @Before
    public void setUp() {
        hideDao = SysInfoStore.getInstance().getAuxDao().hideAppDao();
        hideDao.deleteAll();
    }

    @Test
    public void mockedCameraFinishesOk() {
        CMActivity activity = Robolectric.setupActivity(CMActivity.class);
        assertTrue(!activity.isFinishing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void hidingAnAppStoresItAndUnhidingRemovesIt() {
        Intent intent = new Intent().putExtra("pkgName", "com.example.target");
        AppManageDetailActivity activity = Robolectric.buildActivity(AppManageDetailActivity.class, intent).setup().get();
        CheckBox hide = activity.findViewById(R.id.app_hide);
        hide.performClick();
        HideAppEntity stored = (HideAppEntity) hideDao.load("com.example.target");
        assertEquals(activity.getPackageName(), stored.getTargetPkgNames());
        hide.performClick();
        assertNull(hideDao.load("com.example.target"));

        activity.findViewById(R.id.app_manage_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
