package app.settings;

/**
 * Text helpers.
 */
public final class ListJoiner {

    private ListJoiner() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
