package app.settings;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Lets a bitmap transformation act on the bitmap held by an AnimatedImage resource.
 */
public class PoolBackedTransformation implements Transformation {
    private final Transformation wrapped;
    private final BitmapPool bitmapPool;

    public PoolBackedTransformation(Transformation other, BitmapPool bitmapPool) {
        this.wrapped = other;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public CacheValue transform(CacheValue resource, int outWidth,
            int outHeight) {
        AnimatedImage animatedImg = (AnimatedImage) resource.get();
        Bitmap resourceBitmap = ((AnimatedImage) resource
                .get()).getBitmap();
        // Wrapping the bitmap with the pool lets the wrapped transformation obtain and return
        // bitmaps through the same pool.
        BitmapResource
        bitmapDrawable = new BitmapResource(
                resourceBitmap, bitmapPool);
        CacheValue
                transformed = wrapped.transform(bitmapDrawable, outWidth,
                        outHeight);
        Bitmap transformedBitmap = (Bitmap) transformed.get();
        Object result;
        // Bitmap does not override equals, so this is an identity check. An untouched bitmap
        // returns the original resource instead of building a new one.
        result = transformedBitmap.equals(resourceBitmap) ? resource
                : new FrameResource(new AnimatedImage(animatedImg,
                        transformedBitmap, wrapped));

        return (CacheValue) result;
    }

    @Override
    public String getId() {
        // The id of the wrapped transformation is reused, so cache keys match it.
        return wrapped.getId();
    }
}
