package app.settings;

/**
 * A load failed; the expression that gives the error text.
 */
public class TextNodeExpr {
}
