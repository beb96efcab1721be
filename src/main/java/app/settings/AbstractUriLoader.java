/*
 * Resolves a Uri into a DataFetcher according to its scheme. File, content and android.resource
 * URIs go to the subclass hooks: asset URIs are passed as a path, and any other local URI is
 * passed as the Uri itself. Http and https URIs are wrapped in a GlideUrl and handed to the
 * wrapped loader. Any other scheme yields null.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

public abstract class AbstractUriLoader implements ResourceLoader {
    private final Context context;
    private final ResourceLoader modelLoader;

    public AbstractUriLoader(Context context, ResourceLoader modelLoader) {
        this.context = context;
        this.modelLoader = modelLoader;
    }

    /**
     * Returns null for unrecognised schemes, and for http or https when no delegate loader was
     * supplied.
     */
    public final DataFetcher loadResource(Uri uri, int width, int height) {
        DataFetcher result = null;
        String scheme = uri.getScheme();
        if (isLocalScheme(scheme)) {
            // The asset check happens only after the scheme is known to be local, so an
            // asset-style URI with another scheme never reaches loadFromPath.
            if (AssetUriParser.isAssetUri(uri)) {
                String assetPath = AssetUriParser.getAssetPath(uri);
                result = loadFromPath(context, assetPath);
            } else {
                result = loadFromUri(context, uri);
            }
        } else if (modelLoader != null && ("http".equals(scheme) || "https".equals(scheme))) {
            GlideUrl remoteData = new GlideUrl(uri.toString());
            result = modelLoader.load(remoteData, width, height);
        }
        return result;
    }

    @Override
    public DataFetcher load(Object uri, int width, int height) {
        // The cast throws ClassCastException if the model is not a Uri.
        return loadResource((Uri) uri, width, height);
    }

    private static boolean isLocalScheme(String scheme) {
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }

    protected abstract DataFetcher loadFromPath(Context context, String assetPath);

    protected abstract DataFetcher loadFromUri(Context context, Uri uri);
}
