/*
 * Immutable wrapper for one text value, set once through either constructor.
 */
package app.settings;

public final class Label {
    public final String text;

    public Label() {
        this("");
    }

    public Label(String text) {
        this.text = text;
    }
}
