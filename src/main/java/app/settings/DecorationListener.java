package app.settings;

/**
 * Told about a Decoration; the Decoration holds it for its owner.
 */
public interface DecorationListener {
}
