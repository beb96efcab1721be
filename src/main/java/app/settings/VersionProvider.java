/*
 * Exposes a single integer version through getVersion.
 */
package app.settings;

public interface VersionProvider {
    int getVersion();
}
