/*
 * Immutable, serializable marker pairing a byte type with either an enabled flag or a text value.
 * The constructor that is called decides whether the marker is textual, and the type predicates
 * only compare against fixed codes.
 */
package app.settings;

import java.io.Serializable;

public class ImageMarker implements Serializable {
    public final byte type;
    private final boolean textual;
    private final String text;
    private final boolean enabled;

    public ImageMarker(byte type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        this.textual = false;
        this.text = null;
    }

    /**
     * Defaults enabled to false.
     */
    public ImageMarker(byte type) {
        this(type, false);
    }

    /**
     * Textual markers always have enabled set to false and never carry the flag form.
     */
    public ImageMarker(byte type, String text) {
        this.type = type;
        this.text = text;
        this.enabled = false;
        this.textual = true;
    }

    public boolean isTextual() {
        return this.textual;
    }

    public String getText() {
        return this.text;
    }

    public boolean isSpecialType() {
        return this.type == 12;
    }

    public boolean isCompressedType() {
        return type == 15 || type == 13 || type == 14;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
