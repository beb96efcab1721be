package app.settings;

/**
 * Preloading pieces.
 */
final class Preloader {

    private Preloader() {
    }

    /** Gives the size to preload an item at, or null while it is not known. */
    interface SizeSource {

        int[] getSize(Object key, int width, int height);
    }
}
