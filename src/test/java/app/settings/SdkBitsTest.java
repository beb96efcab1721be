/*
 * Checks that ResultDispatcher delivers results on the given looper instead of at once, and that
 * it stops delivering once its listener is cleared. Also checks that BitmapUtils scales, rotates
 * and center-crops to the expected sizes.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkBitsTest {

    /**
     * Set by the listener below. They stay null until the looper runs a posted callback.
     */
    private MapStatusInfo primary;
    private MapStatusInfo secondary;

    @Test
    public void resultDispatcherPostsToItsListenerOnTheLooper() {
        ResultListener listener = new ResultListener() {
            @Override
            public void onPrimaryResult(MapStatusInfo info) {
                primary = info;
            }

            @Override
            public void onSecondaryResult(MapStatusInfo info) {
                secondary = info;
            }
        };
        ResultDispatcher dispatcher = new ResultDispatcher(listener, Looper.getMainLooper());
        MapStatusInfo info = new MapStatusInfo();
        dispatcher.postPrimary(info);
        // Still null right after posting, because delivery waits until the main looper is idled.
        assertNull(primary);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(info, primary);
        assertNull(secondary);

        // With the listener cleared, a result posted afterwards is not delivered to the earlier
        // listener.
        dispatcher.setListener(null);
        dispatcher.postSecondary(info);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(secondary);
    }

    @Test
    public void bitmapUtilsScalesAndRotates() {
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Bitmap scaled = BitmapUtils.scaleBitmap(source, 10, 30);
        assertEquals(10, scaled.getWidth());
        assertEquals(30, scaled.getHeight());
        // A 90-degree turn swaps width and height, so 40×20 becomes 20×40.
        Bitmap rotated = BitmapUtils.rotateBitmap(source, 90, false);
        assertEquals(20, rotated.getWidth());
        assertEquals(40, rotated.getHeight());
        // A 1:1 target crops the 40×20 source to its shorter side, 20×20, so the target values set
        // only the aspect ratio.
        Bitmap cropped = BitmapUtils.centerCrop(source, 1, 1, false);
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }
}
