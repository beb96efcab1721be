/*
 * Converts between dp and px with the display density from a Context's resources, rounding to int.
 * Both methods also read and rewrite two shared, unsynchronized static counters whose parity picks
 * among branches, so the path taken depends on earlier calls.
 */
package app.settings;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {
    // Counters that only steer the opaque branches below
    private static int sLastIndex = 0;
    private static int sNextIndex = 1;

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpVal) {

        try {
            // (a|61)<<1 minus (a^61) equals a+61, so from the initial counter 0 the index is 61
            // and sNextIndex becomes 61.
            int index = ((sLastIndex | 61) << 1) - (sLastIndex ^ 61);
            sNextIndex = index % 128;
            if (index % 2 == 0) {

            }
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Adding 0.5 before the int cast rounds half up for non-negative values: 10dp at
            // density 2.75 gives 28.0, cast to 28.
            float px = dpVal * dm.density + 0.5f;
            index = sNextIndex + 47;
            sLastIndex = index % 128;
            switch (index % 2 != 0 ? 79 : 84) {
                case 79:
                    px = (dpVal - dm.density) % 0.5f;
                    break;
            }
            int j = (int) px;
            sLastIndex = (sNextIndex + 79) % 128;
            int i2 = sLastIndex % 2;
            return j;
        } finally {

        }
    }

    /**
     * px 转 dp
     */
    public static int pxToDp(Context context, float pxVal) {
        int index = sLastIndex + 66 - 1;
        sNextIndex = index % 128;
        float dp;
        // Both branches divide by the same density, so the choice never changes dp.
        switch (index % 2 == 0 ? 2 : 61) {
            case 2:
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                dp = pxVal / dm.density;
                break;
            default:
                DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
                dp = pxVal / dm2.density;
                break;
        }
        // 15px at density 1.5 gives 10.0, then 10.5, cast to 10; negative results truncate toward
        // zero.
        int result = (int) (dp + 0.5f);
        int mixed = ((sLastIndex | 41) << 1) - (sLastIndex ^ 41);
        sNextIndex = mixed % 128;
        switch (mixed % 2 == 0 ? 0 : 1) {
            case 0:
                // Throws ArithmeticException when reached
                int zero = 67 / 0;
                return result;
            default:
                return result;
        }
    }
}
