/*
 * Supplies UriLoader's open and close steps for ParcelFileDescriptor. The Uri is opened read-only
 * as an asset descriptor through the ContentResolver, and its ParcelFileDescriptor is returned.
 * The overridden hooks only delegate to protected methods, so a subclass can replace either step.
 */
package app.settings;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileLoader extends UriLoader<ParcelFileDescriptor> {
   @Override
   protected void closeFile(ParcelFileDescriptor descriptor) throws IOException {
      this.closeDescriptor(descriptor);
   }

   @Override
   protected ParcelFileDescriptor openFile(Uri uri, ContentResolver resolver) throws FileNotFoundException {
      return this.openDescriptor(uri, resolver);
   }

   public ParcelFileLoader(Context context, Uri uri) {
      super(context, uri);
   }

   protected ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver resolver) throws FileNotFoundException {
      AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
      // openAssetFileDescriptor can return null, so this becomes a FileNotFoundException naming
      // the Uri rather than a NullPointerException.
      if (descriptor == null) {
         throw new FileNotFoundException("No descriptor for " + uri);
      }
      return descriptor.getParcelFileDescriptor();
   }

    protected void closeDescriptor(ParcelFileDescriptor descriptor) throws IOException {
       descriptor.close();
   }
}
