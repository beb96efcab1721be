/*
 * Recognises file Uris whose first path segment is android_asset and cuts the asset-relative path
 * out of their string form.
 */
package app.settings;

import android.net.Uri;

/**
 * Recognises file:///android_asset/ Uris and gives the asset path inside them.
 */
final class AssetUriParser {

    private static final String ASSET_SEGMENT = "android_asset";
    private static final String ASSET_PREFIX = "file:///" + ASSET_SEGMENT + "/";

    private AssetUriParser() {
    }

    static boolean isAssetUri(Uri uri) {
        // The emptiness check comes before get(0), so a file Uri with no path returns false
        // instead of throwing.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && ASSET_SEGMENT.equals(uri.getPathSegments().get(0));
    }

    static String getAssetPath(Uri uri) {
        return uri.toString().substring(ASSET_PREFIX.length());
    }
}
