package app.settings;

/**
 * A decoding choice RequestBuilder takes: its disk cache strategy and its priority.
 */
public interface Decoder {
}
