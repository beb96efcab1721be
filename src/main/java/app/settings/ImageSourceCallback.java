/*
 * Reports either a ready LoaderRegistry or a LoadFailure, each with a Context.
 */
package app.settings;

import android.content.Context;

public interface ImageSourceCallback {
    void onSourceReady(Context context, LoaderRegistry registry);

    void onSourceFailed(Context context, LoadFailure error);
}
