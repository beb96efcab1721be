package app.settings;

/**
 * Writes a loaded resource's source data out; RequestBuilder and AnimationBuilder take it.
 */
public interface Logger {
}
