package app.settings;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/**
 * Bitmap sizes and digest hex, through Glide's Util.
 */
final class BitmapUtil {

    private BitmapUtil() {
    }

    /** Hex of a SHA-256 digest. */
    static String toHex(byte[] sha256) {
        return Util.sha256BytesToHex(sha256);
    }

    static int getBitmapByteCount(int width, int height, Bitmap.Config config) {
        return Util.getBitmapByteSize(width, height, config);
    }

    static int getBitmapSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
