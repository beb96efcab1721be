/*
 * Callback reporting either a loaded bitmap with its metadata, source and optional transformation,
 * or the failure exception.
 */
package app.settings;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ImageLoadListener {
    void onImageLoaded(@NonNull Bitmap bitmap, @NonNull ImageMeta meta, @NonNull String source, @Nullable String transformation);

    void onError(@NonNull Exception e);
}
