package app.settings;

import android.graphics.Bitmap;

/**
 * A bitmap size and config for BitmapLoader to pre-fill, with its share (count) of the room.
 */
final class SizedResource {

    private final int width;
    private final int height;
    private final int count;
    private final Bitmap.Config config;

    private SizedResource(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.count = builder.count;
        this.config = builder.config;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    int getCount() {
        return count;
    }

    Bitmap.Config getConfig() {
        return config;
    }

    static final class Builder {

        private final int width;
        private final int height;
        private final int count;
        private Bitmap.Config config;

        Builder(int width, int height, int count) {
            this.width = width;
            this.height = height;
            this.count = count;
        }

        /** Null until set; BitmapLoader then picks one from its DecodeFormat. */
        Bitmap.Config getConfig() {
            return config;
        }

        void setConfig(Bitmap.Config config) {
            this.config = config;
        }

        SizedResource build() {
            return new SizedResource(this);
        }
    }
}
