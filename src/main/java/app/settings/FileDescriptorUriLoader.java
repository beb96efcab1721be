/*
 * Supplies the two DataFetcher kinds the superclass hands out. An asset path gets an AssetFetcher
 * whose open and close hooks work on a ParcelFileDescriptor, and any other Uri gets a
 * ParcelFileLoader. The nested Factory passes the superclass a GlideUrl-to-ParcelFileDescriptor
 * loader taken from the Registry.
 */
package app.settings;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * Loads a Uri as a ParcelFileDescriptor: an asset through the AssetManager, a file or content Uri
 * through the ContentResolver.
 */
class FileDescriptorUriLoader extends AbstractUriLoader {

    FileDescriptorUriLoader(Context context, ResourceLoader urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected DataFetcher loadFromPath(Context context, String assetPath) {
        return new AssetFetcher(context.getAssets(), assetPath) {
            @Override
            protected Object openAsset(AssetManager assets, String path) throws IOException {
                // Returns the ParcelFileDescriptor behind the asset's descriptor, which closeData
                // later casts back and closes.
                return assets.openFd(path).getParcelFileDescriptor();
            }

            // Expects the object openAsset returned; anything of another type fails the cast.
            @Override
            protected void closeData(Object data) throws IOException {
                ((ParcelFileDescriptor) data).close();
            }
        };
    }

    @Override
    protected DataFetcher loadFromUri(Context context, Uri uri) {
        return new ParcelFileLoader(context, uri);
    }

    static class Factory implements LoaderFactory {

        @Override
        public ResourceLoader build(Context context, Registry factories) {
            // The GlideUrl loader is built from the Registry each time this factory builds;
            // teardown has nothing to release.
            return new FileDescriptorUriLoader(context, factories.buildLoader(GlideUrl.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }
}
