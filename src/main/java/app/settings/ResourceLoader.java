package app.settings;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Turns a model (a path, Uri, URL ...) into a fetcher for its data at the requested size.
 */
public interface ResourceLoader {

    DataFetcher load(Object model, int width, int height);
}
