package app.settings;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Fetches the data at a local Uri through the ContentResolver; subclasses open and close it.
 */
public abstract class UriLoader<T> implements DataFetcher<T> {

    private final Context context;
    private final Uri uri;
    private T data;

    public UriLoader(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public final T loadData(Priority priority) throws Exception {
        data = openFile(uri, context.getContentResolver());
        return data;
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                closeFile(data);
            } catch (IOException e) {
                // Nothing more to do with a descriptor that fails to close.
            }
        }
    }

    @Override
    public String getId() {
        return uri.toString();
    }

    @Override
    public void cancel() {
        // Opening a local Uri cannot be cancelled.
    }

    protected abstract T openFile(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    protected abstract void closeFile(T data) throws IOException;
}
