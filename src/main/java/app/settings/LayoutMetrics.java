package app.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the metrics of a layout.
 */
public class LayoutMetrics {

    int depth;

    int width;

    int height;

    /**
     * Offsets start at 0, so a layout with no offset set reports no text shift.
     */
    int offsetX = 0;

    int offsetY = 0;

    @SuppressWarnings("unused")
    int flags;

    /**
     * Stays null until widths are assigned, so readers must handle null.
     */
    int[] columnWidths = null;

    TextStyle textStyle;

    /**
     * Starts empty rather than null. The list is raw, so element types are not checked.
     */
    List items = new ArrayList<>();

    @SuppressWarnings("unused")
    int leftMargin, rightMargin, padding;

    @SuppressWarnings("unused")
    boolean enabled;

    /**
     * Return the total width.
     *
     * @return int
     */
    public int getWidth() {
        return width;
    }

    /**
     * Return the total height.
     *
     * @return int
     */
    public int getHeight() {
        return height;
    }

    /**
     * Returns the horizontal text offset.
     *
     * @return int
     */
    public int getOffsetX() {
        return offsetX;
    }

    /**
     * Returns the vertical text offset.
     *
     * @return int
     */
    public int getOffsetY() {
        return offsetY;
    }
}
