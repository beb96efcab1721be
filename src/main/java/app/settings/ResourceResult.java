package app.settings;

/**
 * A sized result a Transformer creates.
 */
public interface ResourceResult {
}
