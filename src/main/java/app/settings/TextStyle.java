package app.settings;

/**
 * The text style a LayoutMetrics refers to.
 */
public class TextStyle {
}
