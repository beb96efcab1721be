package app.settings;

/**
 * This class extends <CODE>XmlParseException</CODE> by
 * supporting an encoding mismatch.
 *
 * @see XmlParseException
 */
public class EncodingMismatchException extends XmlParseException {

    private String encodingName;

    /**
     * Constructs an {@code EncodingMismatchException} with the specified parameters.
     *
     * @param message           String
     * @param encodingName      String the declared encoding
     * @param declaredEncodings String the expected encoding
     */
    EncodingMismatchException(String message, String encodingName, String declaredEncodings) {
        // The last character of encodingName is passed as the third argument. An empty name
        // therefore throws StringIndexOutOfBoundsException, and a null one NullPointerException,
        // before this exception exists.
        super(message,
                0,
                encodingName.charAt(encodingName.length() - 1),
                encodingName,
                "encoding '" + encodingName + "' declared instead of of " + declaredEncodings + " as expected"
        );
        this.encodingName = encodingName;
    }

    /**
     * Return the name of the encoding that caused this exception.
     *
     * @return String
     */
    String getEncodingName() {
        return encodingName;
    }
}
