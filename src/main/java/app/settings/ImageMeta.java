package app.settings;

/**
 * What is known of a loaded image besides its pixels.
 */
public class ImageMeta {
}
