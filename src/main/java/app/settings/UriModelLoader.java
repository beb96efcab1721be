/*
 * Adapts a generic ResourceLoader for Uri models: each load wraps the inner loader's fetcher for
 * the same uri and size in a MediaStoreThumbFetcher.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.MediaStoreThumbFetcher;

public class UriModelLoader implements ResourceLoader {
    private final Context context;
    private final ResourceLoader innerLoader;

    public UriModelLoader(Context context, ResourceLoader innerLoader) {
        this.context = context;
        this.innerLoader = innerLoader;
    }

    @Override
    public DataFetcher load(Object model, int width, int height) {
        // The model is cast to Uri, so any other model type throws ClassCastException here.
        return createFetcher((Uri) model, width, height);
    }

    /**
     * The inner loader's fetcher for the same uri and size is wrapped in a MediaStoreThumbFetcher.
     */
    public DataFetcher createFetcher(Uri uri, int width, int height) {
        return new MediaStoreThumbFetcher(context, uri, innerLoader.load(uri, width, height),
                width, height);
    }
}
