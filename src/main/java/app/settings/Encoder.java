/*
 * Marker interface adding no members beyond those inherited from Logger.
 */
package app.settings;

public interface Encoder extends Logger {
}
