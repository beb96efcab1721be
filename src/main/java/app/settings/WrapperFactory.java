/*
 * Wraps each BitmapPoolCallbacks model in a DataFetcher whose data is the model itself, so loading
 * does no I/O; the fetcher's id is the string form of the model's getValue().
 */
package app.settings;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

class WrapperFactory implements ResourceLoader {
    @Override
    public DataFetcher load(Object model, int width, int height) {
        // Any model that is not a BitmapPoolCallbacks fails here with a ClassCastException.
        return createWrapper((BitmapPoolCallbacks) model, width, height);
    }

    public DataFetcher createWrapper(BitmapPoolCallbacks model, int width, int height) {
        // Width and height are ignored; the fetcher holds only the model.
        return new ResourceWrapper(model);
    }

    private static class ResourceWrapper implements DataFetcher {

        private final BitmapPoolCallbacks value;

        public ResourceWrapper(BitmapPoolCallbacks model) {
            this.value = model;
        }

        @Override
        public String getId() {
            return String.valueOf(value.getValue());
        }

        public BitmapPoolCallbacks getData(Priority priority) {
            return value;
        }

        @Override
        public Object loadData(Priority priority) {
            return getData(priority);
        }

        @Override
        public void cleanup() {

        }

        @Override
        public void cancel() {

        }
    }
}
