package app.settings;

/**
 * Where a Transformer's image goes.
 */
public interface ImageTarget {
}
