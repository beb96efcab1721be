/*
 * Mutable holder for a single public string; null is accepted.
 */
package app.settings;

public class TextHolder {
    public String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
