package app.settings;

/**
 * A kind of value that can be encoded: creates its codec for a Config.
 */
public interface ValueType {

    Codec create(Config config);
}
