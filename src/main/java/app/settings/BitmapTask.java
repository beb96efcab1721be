package app.settings;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Creates the bitmaps of an Allocation: into the memory cache while it has room, then into the
 * bitmap pool. Stops when cancelled or when the pool takes no more.
 */
final class BitmapTask implements Runnable {

    private final BitmapPool bitmapPool;
    private final MemoryCache memoryCache;
    private final Allocation allocation;
    private volatile boolean cancelled;

    BitmapTask(BitmapPool bitmapPool, MemoryCache memoryCache, Allocation allocation) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.allocation = allocation;
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        while (!cancelled && !allocation.isEmpty()) {
            SizedResource next = allocation.remove();
            Bitmap bitmap = Bitmap.createBitmap(next.getWidth(), next.getHeight(), next.getConfig());
            if (memoryCache.getMaxSize() - memoryCache.getCurrentSize() >= BitmapUtil.getBitmapSize(bitmap)) {
                memoryCache.put(new UniqueKey(), BitmapResource.obtain(bitmap, bitmapPool));
            } else if (!bitmapPool.put(bitmap)) {
                bitmap.recycle();
                return;
            }
        }
    }

    /** Each pre-filled bitmap gets a key of its own, equal only to itself. */
    private static final class UniqueKey implements Key {
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            throw new UnsupportedOperationException("Pre-filled bitmaps are never written to disk");
        }
    }
}
