package app.settings;

/**
 * Request options set one by one.
 */
public final class OptionSet {

    private OptionSet() {
    }

    /** One option of a request. */
    public interface Option {
    }
}
