/*
 * Supplies two OverlayEntry values, a primary and a secondary, through separate getters.
 */
package app.settings;

interface DualOverlaySource {

    OverlayEntry getPrimary();

    OverlayEntry getSecondary();
}
