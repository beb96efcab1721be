/*
 * A ResourceLoader for Uri models that passes an inner Uri loader to the FileUriLoader base; the
 * nested Factory builds it from the registry's Uri-to-ParcelFileDescriptor loader.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class UriFileDescriptorLoader extends FileUriLoader implements ResourceLoader {
    public UriFileDescriptorLoader(Context context) {
        // This constructor gets its inner loader from LoaderRegistry rather than from a factory
        // registry.
        this(LoaderRegistry.buildLoader(Uri.class, context));
    }

    public UriFileDescriptorLoader(ResourceLoader resourceLoader) {
        super(resourceLoader);
    }

    public static class Factory implements LoaderFactory {

        @Override
        public ResourceLoader build(Context context, Registry factories) {
            return new UriFileDescriptorLoader(factories.buildLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            //nothing to do-here
        }
    }

}
