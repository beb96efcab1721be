/*
 * Clears the stored spec app records, starts the mock-location screen, and waits up to 10 seconds
 * for its background task. It then runs the main looper so the results reach the views, and
 * expects the empty view to show and the list to have no children.
 */
package com.talvarex.devtools.mloc.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.settings.SysInfoStore;

import com.talvarex.devtools.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecMockLocActivityTest {

    @Test
    public void noAppWithALocationShowsAnEmptyList() throws Exception {
        SysInfoStore.getInstance().getAuxDao().specAppInfoDao().deleteAll();
        SpecMockLocActivity activity = Robolectric.setupActivity(SpecMockLocActivity.class);
        activity.task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mloc_empty).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.mloc_list)).getChildCount());
    }
}
