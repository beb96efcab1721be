/*
 * Lets a bitmap Transformation be applied to a GIF resource. The GIF's first frame is wrapped as a
 * pool-backed BitmapResource and run through the wrapped transformation. When the result differs,
 * a new GifDrawable is built from the transformed frame and the wrapped transformation. The cache
 * id comes from the wrapped transformation.
 */
package app.settings;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Lets a bitmap transformation act on the bitmap held by a GifDrawable resource.
 */
public class PoolBackedTransformation implements Transformation {
    private final Transformation wrapped;
    private final BitmapPool bitmapPool;

    public PoolBackedTransformation(Transformation other, BitmapPool bitmapPool) {
        this.wrapped = other;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource transform(Resource resource, int outWidth,
            int outHeight) {
        GifDrawable animatedImg = (GifDrawable) resource.get();
        // Only the first frame is passed to the wrapped transformation. The new GifDrawable built
        // below is handed that same transformation.
        Bitmap resourceBitmap = ((GifDrawable) resource
                .get()).getFirstFrame();
        BitmapResource
        bitmapResource = new BitmapResource(
                resourceBitmap, bitmapPool);
        Resource
                transformed = wrapped.transform(bitmapResource, outWidth,
                        outHeight);
        Bitmap transformedBitmap = (Bitmap) transformed.get();
        Resource result;
        // Getting the same bitmap back means nothing changed, so the original resource is returned
        // untouched. Otherwise the new drawable is wrapped in a FrameResource.
        result = transformedBitmap.equals(resourceBitmap) ? resource
                : new FrameResource(new GifDrawable(animatedImg,
                        transformedBitmap, wrapped));

        return result;
    }

    @Override
    public String getId() {
        // Reusing the wrapped id makes cache keys match those of the wrapped transformation.
        return wrapped.getId();
    }
}
