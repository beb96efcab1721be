package app.settings;

/**
 * Makes the fetchers a load uses.
 */
public interface DataFetcherFactory {
}
