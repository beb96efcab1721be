package app.settings;

import android.graphics.Bitmap;

/**
 * A frame source whose value is its current frame; it takes and returns frame bitmaps through
 * its Callbacks.
 */
interface BitmapPoolCallbacks {

    Object getValue();

    interface Callbacks {

        Bitmap getBitmap(int width, int height, Bitmap.Config config);

        void putBitmap(Bitmap bitmap);
    }
}
