/*
 * Lets BitmapPoolCallbacks take bitmaps from and return them to a Glide BitmapPool.
 */
package app.settings;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

class BitmapPoolAdapter
  implements BitmapPoolCallbacks.Callbacks
{
  private final BitmapPool bitmapPool;

  public BitmapPoolAdapter(BitmapPool bitmapPool)
  {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public Bitmap getBitmap(int width, int height, Bitmap.Config config)
  {
    return this.bitmapPool.get(width, height, config);
  }

  @Override
  public void putBitmap(Bitmap bitmap)
  {
    // A bitmap the pool refuses is recycled at once, which frees its pixel memory.
    if (!this.bitmapPool.put(bitmap))
      bitmap.recycle();
  }
}
