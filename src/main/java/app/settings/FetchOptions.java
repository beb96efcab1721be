package app.settings;

/**
 * Listens to the fetches of a request.
 */
public interface FetchOptions {
}
