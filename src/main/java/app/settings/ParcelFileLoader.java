package app.settings;

import android.content.ContentResolver;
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
      // Opens the URI read-only through the resolver's asset descriptor.
      return resolver.openAssetFileDescriptor(uri, "r").getParcelFileDescriptor();
   }

    protected void closeDescriptor(ParcelFileDescriptor descriptor) throws IOException {
       descriptor.close();
   }
}
