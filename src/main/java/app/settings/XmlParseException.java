package app.settings;

/**
 * A document could not be parsed: the message, where (line and column in source) and a detail.
 */
public class XmlParseException extends Exception {

    XmlParseException(String message, int line, int column, String source, String detail) {
        super(message + " (" + source + " " + line + ":" + column + "): " + detail);
    }
}
