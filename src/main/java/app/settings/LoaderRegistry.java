/*
 * Creates one instance lazily, on the first get, from the application context. It owns a bitmap
 * pool, two transformations that share that pool, and a Registry holding two loader factories.
 * buildLoader goes through get, so its first call also creates the instance.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * The image loading pieces joined: one per application, with the bitmap pool, the crop and fit
 * transformations on it, and the registered loaders (Uri and String to ParcelFileDescriptor).
 */
public class LoaderRegistry {

    private static LoaderRegistry instance;

    private final Registry registry;
    private final BitmapPool bitmapPool;
    private final BitmapTransformation centerCrop;
    private final BitmapTransformation fitCenter;

    private LoaderRegistry(Context context) {
        // The pool's byte limit comes from MemorySizeCalculator's estimate for the device.
        bitmapPool = new GroupedBitmapPool(new MemorySizeCalculator(context).getBitmapPoolSize());
        // Both transformations take bitmaps from, and return them to, this one pool.
        centerCrop = new CenterCrop(bitmapPool);
        fitCenter = new FitCenter(bitmapPool);
        registry = new Registry(context);
        registry.register(Uri.class, ParcelFileDescriptor.class, new FileDescriptorUriLoader.Factory());
        registry.register(String.class, ParcelFileDescriptor.class, new UriFileDescriptorLoader.Factory());
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance. Later calls ignore
     * their context, and the application context is held rather than whatever context the caller
     * passed.
     */
    static synchronized LoaderRegistry get(Context context) {
        if (instance == null) {
            instance = new LoaderRegistry(context.getApplicationContext());
        }
        return instance;
    }

    /** The loader from the model class to a ParcelFileDescriptor. */
    public static ResourceLoader buildLoader(Class modelClass, Context context) {
        // The data class is fixed to ParcelFileDescriptor, so only the model class selects the
        // factory.
        return get(context).registry.buildLoader(modelClass, ParcelFileDescriptor.class);
    }

    BitmapTransformation centerCrop() {
        return centerCrop;
    }

    BitmapTransformation fitCenter() {
        return fitCenter;
    }

    BitmapPool getBitmapPool() {
        return bitmapPool;
    }
}
