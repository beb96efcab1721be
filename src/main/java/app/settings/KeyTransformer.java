package app.settings;

/**
 * Changes the cache key of a request.
 */
public interface KeyTransformer {
}
