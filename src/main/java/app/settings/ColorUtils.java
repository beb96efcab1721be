/*
 * Static helpers for packed ARGB color ints: scaling alpha, blending two colors linearly, and
 * formatting as hex.
 */
package app.settings;

import android.graphics.Color;
import android.support.annotation.ColorInt;

public class ColorUtils {

    public static int multiplyAlpha(@ColorInt int color, float ratio) {
        return scaleAlpha(color, ratio, false);
    }

    public static int scaleAlpha(@ColorInt int color, float ratio, boolean isOpaque) {
        // With isOpaque the stored alpha is ignored and 0xFF is the base, so ratio 0.5 gives alpha
        // 127 for any input.
        final int alpha = isOpaque ? 0xFF : (color >> 24) & 0xFF;
        return (((int) (alpha * ratio)) << 24) + (0x00FFFFFF & color);
    }

    public static int blendColors(@ColorInt int nowColor, @ColorInt int wantColor, float ratio) {
        // Ratio is clamped to [0,1]; blending red 255 toward 0 at 0.25 gives 255 + (int)(-63.75) =
        // 192.
        final float ratioI = Math.max(Math.min(ratio, 1f), 0f);
        final int aN, rN, gN, bN, aW, rW, gW, bW;
        aN = Color.alpha(nowColor);
        rN = Color.red(nowColor);
        gN = Color.green(nowColor);
        bN = Color.blue(nowColor);
        aW = Color.alpha(wantColor);
        rW = Color.red(wantColor);
        gW = Color.green(wantColor);
        bW = Color.blue(wantColor);
        final int a, r, g, b;
        a = aN + (int) (ratioI * (aW - aN)); // aN + ratioI * (aW-aN)
        r = rN + (int) (ratioI * (rW - rN));
        g = gN + (int) (ratioI * (gW - gN));
        b = bN + (int) (ratioI * (bW - bN));
        return Color.argb(a, r, g, b);
    }

    public static String toHexString(@ColorInt int color) {
        // Prints all eight hex digits, alpha first, e.g. opaque white becomes #FFFFFFFF.
        return String.format("#%08X", color);
    }
}
