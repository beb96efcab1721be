/*
 * Exercises the image-loading pieces under Robolectric: an LRU cache, a key digester, a bitmap
 * pool keyed by size and config, a loader that maps model strings to data fetchers, file decoding
 * through a stream decoder, bitmap helpers, a loader that splits memory between sizes, and a
 * pool-backed transform of GIF frames. Each test builds its own cache or pool, and only the
 * application context field is shared between tests. Several tests hand one GroupedBitmapPool to
 * Glide decoders and transformations. The frame provider and the transforms then take bitmaps from
 * that same pool and give them back to it.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    /**
     * Robolectric's application. Its files directory holds the PNG written in the loader test and
     * the path that the missing-file test expects not to exist.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lruCacheEvictsTheLeastRecentlyUsedPastItsSize() {
        // Capacity 3, with each entry counting as one unit, as getCurrentSize reading 3 after four
        // puts and one eviction shows.
        LruCache cache = new LruCache(3);
        cache.put("a", 1);
        cache.put("b", 2);
        cache.put("c", 3);
        // Reading a refreshes it, so the put of d at capacity evicts b, now the least recently
        // used, instead of a.
        assertEquals(1, cache.get("a"));
        cache.put("d", 4);
        assertFalse(cache.contains("b"));
        assertTrue(cache.contains("a") && cache.contains("c") && cache.contains("d"));
        assertEquals(3, cache.getCurrentSize());
        // With the limit scaled to half of 3, the cache keeps 2 entries. It drops c, which is the
        // least recently used of c, a and d.
        cache.setSizeMultiplier(0.5f);
        assertEquals(2, cache.getCurrentSize());
        assertFalse(cache.contains("c"));
    }

    @Test
    public void keyDigesterGivesEqualKeysTheSameStableDigest() {
        // The updater always writes the same two bytes, so the keys below differ only in their
        // file name.
        DigestUpdater size = digest -> digest.update(new byte[] {1, 2});
        String key = new KeyDigester().computeKey(new CompositeKey("photo.png", size));
        // 64 lowercase hex digits, that is, a 256-bit digest written out as hex.
        assertTrue(key.matches("[0-9a-f]{64}"));
        // A fresh digester given an equal key gives the same string, so the result does not depend
        // on which digester instance computes it.
        assertEquals(key, new KeyDigester().computeKey(new CompositeKey("photo.png", size)));
        assertNotEquals(key, new KeyDigester().computeKey(new CompositeKey("photo.jpg", size)));
    }

    @Test
    public void pooledBitmapComesBackOnlyForTheSameSizeAndConfig() {
        // The limit is 10 000 bytes. The 20×10 ARGB_8888 bitmap takes 20 × 10 × 4 = 800 bytes, so
        // put accepts it.
        GroupedBitmapPool pool = new GroupedBitmapPool(10_000);
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        assertTrue(pool.put(bitmap));
        // A lookup must match the config and the exact width and height. Swapping them to 10×20
        // misses even though the byte count is the same.
        assertNull(pool.get(20, 10, Bitmap.Config.RGB_565));
        assertNull(pool.get(10, 20, Bitmap.Config.ARGB_8888));
        assertSame(bitmap, pool.get(20, 10, Bitmap.Config.ARGB_8888));
        // A hit takes the bitmap out of the pool, so a second get with the same key finds nothing.
        assertNull(pool.get(20, 10, Bitmap.Config.ARGB_8888));

        // Past its size the pool drops first a size that no get has touched yet.
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The two bitmaps take 40 × 40 × 4 = 6 400 and 40 × 41 × 4 = 6 560 bytes. Together, 12 960
        // bytes pass the 10 000 limit, so adding tall forces an eviction.
        Bitmap tall = Bitmap.createBitmap(40, 41, Bitmap.Config.ARGB_8888);
        pool.put(square);
        pool.put(tall);
        // The evicted bitmap is recycled, not just dropped. Here it is the one added last, tall,
        // while square can still be fetched.
        assertTrue(tall.isRecycled());
        assertSame(square, pool.get(40, 40, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void loadersRouteEachKindOfModelToItsFetcherAndTheFileIsOpenedAndDecoded() throws Exception {
        File file = new File(context.getFilesDir(), "photo.png");
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        // Every model below goes through this one loader, with a width and height of 0 throughout.
        ResourceLoader loader = new UriFileDescriptorLoader(context);

        DataFetcher byPath = loader.load(file.getPath(), 0, 0);
        assertTrue(byPath instanceof ParcelFileLoader);
        assertEquals(Uri.fromFile(file).toString(), byPath.getId());
        assertTrue(loader.load(Uri.fromFile(file).toString(), 0, 0) instanceof ParcelFileLoader);
        DataFetcher content = loader.load("content://media/external/images/1", 0, 0);
        assertTrue(content instanceof ParcelFileLoader);
        assertEquals("content://media/external/images/1", content.getId());
        // An android_asset URI goes to the asset fetcher with its prefix stripped, leaving a path
        // relative to the assets root.
        DataFetcher asset = loader.load("file:///android_asset/icons/map.png", 0, 0);
        assertTrue(asset instanceof AssetFetcher);
        assertEquals("icons/map.png", asset.getId());
        // An unsupported scheme gives null rather than a fetcher.
        assertNull(loader.load("ftp://host/a.png", 0, 0));

        // loadData opens a descriptor. Reading it fully and comparing the result with the bytes on
        // disk shows it is the file itself.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) byPath.loadData(Priority.NORMAL);
        byte[] read = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
            assertEquals(read.length, in.read(read));
        }
        assertArrayEquals(Files.readAllBytes(file.toPath()), read);

        GroupedBitmapPool pool = new GroupedBitmapPool(0);
        // The 6×4 PNG is decoded with a 100×100 target and keeps its own size, so the target does
        // not scale it up.
        Resource decoded = new FileStreamDecoder(new StreamBitmapDecoder(pool, DecodeFormat.DEFAULT)).decode(file, 100, 100);
        assertEquals(6, ((Bitmap) decoded.get()).getWidth());
        assertEquals(4, ((Bitmap) decoded.get()).getHeight());
    }

    @Test
    public void bitmapUtilsGiveNoBitmapForAMissingFileAndOnePixelForADrawableWithoutASize() {
        String missing = new File(context.getFilesDir(), "missing.jpg").getPath();
        assertNull(BitmapUtils.loadScaledFile(missing, 10, 10));
        assertNull(BitmapUtils.loadThumbnailFile(missing));
        // A ColorDrawable has no intrinsic size, and the helper then makes a 1×1 bitmap.
        Bitmap colour = BitmapUtils.drawableToBitmap(new ColorDrawable(Color.RED));
        assertEquals(1, colour.getWidth());
        assertEquals(1, colour.getHeight());
    }

    @Test
    public void bitmapLoaderSharesTheRoomBetweenSizesByTheirCounts() {
        LruResourceCache memoryCache = new LruResourceCache(1_000_000);
        GroupedBitmapPool pool = new GroupedBitmapPool(600_000);
        BitmapLoader loader = new BitmapLoader(memoryCache, pool, DecodeFormat.PREFER_RGB_565);
        SizedResource.Builder large = new SizedResource.Builder(100, 100, 1);
        large.setConfig(Bitmap.Config.ARGB_8888);
        SizedResource.Builder small = new SizedResource.Builder(100, 100, 3);
        small.setConfig(Bitmap.Config.RGB_565);
        // Two 100×100 sizes. The first has weight 1 in ARGB_8888, at 4 bytes a pixel or 40 000
        // bytes. The second has weight 3 in RGB_565, at 2 bytes a pixel or 20 000 bytes.
        SizedResource[] sizes = {large.build(), small.build()};

        // 1.6 MB in four shares: 400 kB of 40 kB bitmaps, 1.2 MB of 20 kB ones.
        Allocation allocation = loader.computeAllocation(sizes);
        // Draining the allocation counts the bitmaps it plans for each size: 400 000 / 40 000 = 10
        // and 1 200 000 / 20 000 = 60.
        Map<SizedResource, Integer> counts = new HashMap<>();
        while (!allocation.isEmpty()) {
            counts.merge(allocation.remove(), 1, Integer::sum);
        }
        assertEquals(10, (int) counts.get(sizes[0]));
        assertEquals(60, (int) counts.get(sizes[1]));

        // Loading fills the memory cache first, then the pool; no config given means RGB_565 here.
        loader.load(new SizedResource.Builder(100, 100, 1));
        // Idling the main looper lets any work the loader queued there run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The memory cache is filled to its 1 000 000 limit, and the rest went to the pool as
        // RGB_565. No ARGB_8888 bitmap is there, since the builder set no config.
        assertEquals(1_000_000, memoryCache.getCurrentSize());
        assertNull(pool.get(100, 100, Bitmap.Config.ARGB_8888));
        assertTrue(pool.get(100, 100, Bitmap.Config.RGB_565) != null);
    }

    @Test
    public void poolBackedTransformationCropsTheFirstFrameToTheTargetSize() {
        GroupedBitmapPool pool = new GroupedBitmapPool(1_000_000);
        Bitmap frame = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Frames are taken from and given back to the same pool that the transformations use.
        GifDecoder.BitmapProvider frames = new GifDecoder.BitmapProvider() {
            @Override
            public Bitmap obtain(int width, int height, Bitmap.Config config) {
                return pool.getDirty(width, height, config);
            }

            @Override
            public void release(Bitmap bitmap) {
                pool.put(bitmap);
            }
        };
        GifDrawable gif = new GifDrawable(context, frames, pool, new CenterCrop(pool), 40, 20,
                new GifHeader(), new byte[12], frame);
        // The size is the GIF data bytes plus the first frame: 12 + 40 × 20 × 4 = 3 212.
        FrameResource resource = new FrameResource(gif);
        assertEquals(12 + 40 * 20 * 4, resource.getSize());

        PoolBackedTransformation crop = new PoolBackedTransformation(new CenterCrop(pool), pool);
        // Cropping to 10×10 gives a new resource whose first frame is a 10×10 center crop of the
        // 40×20 frame.
        Resource cropped = crop.transform(resource, 10, 10);
        Bitmap result = ((GifDrawable) cropped.get()).getFirstFrame();
        assertEquals(10, result.getWidth());
        assertEquals(10, result.getHeight());
        // When the target equals the frame's own 40×20 size, the same resource object comes back
        // unchanged.
        assertSame(resource, crop.transform(resource, 40, 20));
    }
}
