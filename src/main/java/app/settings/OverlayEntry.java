package app.settings;

/**
 * One of the two entries a DualOverlaySource supplies.
 */
public class OverlayEntry {
}
