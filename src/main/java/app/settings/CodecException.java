package app.settings;

/**
 * Thrown when a codec cannot read or write its bytes.
 */
public class CodecException extends Exception {

    public CodecException(Throwable cause) {
        super(cause);
    }
}
