/*
 * Matches bitmaps by a SizeKey of width, height and config. put and getDirty move bitmaps in and
 * out of the map. currentSize keeps the byte total of the pooled bitmaps: put adds to it, getDirty
 * subtracts from it, and trimToSize evicts from the map's end and recycles until the total fits.
 * setSizeMultiplier, clearMemory and trimMemory all shrink the pool through that same trim. put,
 * getDirty and trimToSize are synchronized on the pool.
 */
package app.settings;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Bitmap pool on a GroupedLinkedMap: gives back a freed bitmap of the same width, height and
 * config, and drops the least recently used ones beyond its size in bytes.
 */
class GroupedBitmapPool implements BitmapPool {

    private final GroupedLinkedMap bitmaps = new GroupedLinkedMap();
    private final int initialMaxSize;
    private int maxSize;
    private int currentSize;

    GroupedBitmapPool(int maxSize) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    @Override
    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
        // Scales from initialMaxSize, so repeated calls don't compound. For example, 4,000,000
        // bytes at 0.5 gives 2,000,000, and anything pooled beyond that is evicted at once.
        maxSize = Math.round(initialMaxSize * sizeMultiplier);
        trimToSize(maxSize);
    }

    @Override
    public synchronized boolean put(Bitmap bitmap) {
        int size = BitmapUtil.getBitmapSize(bitmap);
        // A recycled or immutable bitmap can't be reused, and one larger than the whole pool would
        // only be evicted again. Returning false leaves the bitmap with the caller.
        if (bitmap.isRecycled() || !bitmap.isMutable() || size > maxSize) {
            return false;
        }
        bitmaps.put(new SizeKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()), bitmap);
        currentSize += size;
        trimToSize(maxSize);
        return true;
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // eraseColor clears the reused pixels to transparent; getDirty returns them as they were
        // left.
        Bitmap bitmap = getDirty(width, height, config);
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        return bitmap;
    }

    @Override
    public synchronized Bitmap getDirty(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = (Bitmap) bitmaps.get(new SizeKey(width, height, config));
        if (bitmap != null) {
            // The bitmap has left the pool, so its bytes no longer count toward the limit.
            currentSize -= BitmapUtil.getBitmapSize(bitmap);
        }
        return bitmap;
    }

    @Override
    public void clearMemory() {
        trimToSize(0);
    }

    @Override
    public void trimMemory(int level) {
        // A level of MODERATE or above empties the pool, a level from BACKGROUND up to MODERATE
        // halves the limit, and lower levels change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(maxSize / 2);
        }
    }

    private synchronized void trimToSize(int size) {
        while (currentSize > size) {
            Bitmap removed = (Bitmap) bitmaps.removeLast();
            // If the map is empty while currentSize still exceeds size, resetting the count to 0
            // ends the loop.
            if (removed == null) {
                currentSize = 0;
                return;
            }
            currentSize -= BitmapUtil.getBitmapSize(removed);
            removed.recycle();
        }
    }

    private static final class SizeKey implements Poolable {
        private final int width;
        private final int height;
        private final Bitmap.Config config;

        SizeKey(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SizeKey)) {
                return false;
            }
            SizeKey other = (SizeKey) o;
            return width == other.width && height == other.height && config == other.config;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal keys hash alike; a null config adds
            // 0.
            return (31 * width + height) * 31 + (config == null ? 0 : config.hashCode());
        }

        @Override
        public String toString() {
            return "[" + width + "x" + height + "], " + config;
        }

        @Override
        public void release() {
            // Keys are not reused; the garbage collector takes a released one.
        }
    }
}
