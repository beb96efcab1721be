/*
 * Checks under Robolectric that the running test application is the object held in MyApp.instance,
 * and that a resource id resolves through MyApp.getLocalizedString to its pinned value.
 */
package com.talvarex.devtools.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void startsAsTheApplicationAndReadsPinnedStrings() {
        assertSame(RuntimeEnvironment.getApplication(), MyApp.instance);
        // 0x7f0e010b: the default zoom that the location screen falls back to
        assertEquals("18", MyApp.getLocalizedString(0x7f0e010b));
    }
}
