package app.settings;

/**
 * A codec for one kind of value; ValueType factories create them.
 */
public interface Codec {

    /** The value type this codec reads and writes. */
    Class getValueClass();
}
