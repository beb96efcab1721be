package app.settings;

/**
 * The value type of BitSetCodec: fixed-width bit fields held in a java.util.BitSet.
 */
public interface BitSetType {
}
