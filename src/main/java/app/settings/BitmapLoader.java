/*
 * Turns resource builders into a bitmap budget for each resource and posts the result as a task on
 * the main thread. load fills in any missing bitmap config, builds the resources and asks
 * computeAllocation how many bitmaps of each fit in the free cache space plus the pool. A new load
 * cancels the task posted by the previous one.
 */
package app.settings;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class BitmapLoader
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MemoryCache memoryCache;
    private final BitmapPool bitmapPool;
    private final DecodeFormat decodeFormat;
    private BitmapTask pendingTask;

    public BitmapLoader(MemoryCache memoryCache, BitmapPool bitmapPool, DecodeFormat decodeFormat)
    {
      this.memoryCache=memoryCache;
      this.bitmapPool=bitmapPool;
      this.decodeFormat=decodeFormat;
    }

    public void load(SizedResource.Builder... builders)
    {
        // The previous task is cancelled before a new one replaces it in pendingTask.
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        SizedResource[] resources = new SizedResource[builders.length];
        for (int i = 0; i < builders.length; i++)
        {
            SizedResource.Builder builder = builders[i];
            if (builder.getConfig() == null)
            {
                // Only ALWAYS_ARGB_8888 and PREFER_ARGB_8888 give ARGB_8888, and every other
                // format gives RGB_565. A config the caller already set is kept.
                Bitmap.Config config = decodeFormat != DecodeFormat.ALWAYS_ARGB_8888
                		&&decodeFormat != DecodeFormat.PREFER_ARGB_8888 ? 
                				Bitmap.Config.RGB_565 
                				: Bitmap.Config.ARGB_8888;
                builder.setConfig(config);
            }
            resources[i] = builder.build();
        }

        Allocation allocation = computeAllocation(resources);

        this.pendingTask = new BitmapTask(bitmapPool, memoryCache, allocation);
        this.handler.post(pendingTask);
    }

    // Splits the free memory cache space plus the bitmap pool size among the resources by weight.
    Allocation computeAllocation(SizedResource[] resources)
    {
        int memoryCacheBytes = memoryCache.getMaxSize() - memoryCache.getCurrentSize();
        int authoredBitmapBytes = bitmapPool.getMaxSize();
        int allocatableBytes = memoryCacheBytes + authoredBitmapBytes;
        int resourceCount = 0;
        for (SizedResource resource : resources) {
            resourceCount += resource.getCount();
        }
        // Each unit of count gets an equal share. With 6,000,000 free cache bytes, a
        // 2,000,000-byte pool and counts 1 and 3, each unit gets 8,000,000 / 4 = 2,000,000 bytes.
        // If the total count is zero, the share becomes infinity or NaN, and each resource rounds
        // to 0.
        float bytesPerUnit = (float)allocatableBytes / resourceCount;

        Map resourceCounts = new HashMap();
        for (SizedResource resource : resources)
        {
            int bytesForResource = Math.round(resource.getCount() * bytesPerUnit);
            int bitmapByteSize = getByteSize(resource);
            // Integer division floors the share to whole bitmaps: 6,000,000 bytes at 40,000 bytes
            // per bitmap gives 150.
            resourceCounts.put(resource, Integer.valueOf(bytesForResource / bitmapByteSize));
        }

        return new Allocation(resourceCounts);
    }

    private static int getByteSize(SizedResource resource)
    {
        return BitmapUtil.getBitmapByteCount(resource.getWidth(), resource.getHeight(), resource.getConfig());
    }
}
