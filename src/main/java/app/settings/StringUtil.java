package app.settings;

/**
 * String helpers.
 */
final class StringUtil {

    private StringUtil() {
    }

    /** Trims the text and collapses each run of white space to one space. */
    static String normalize(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }
}
