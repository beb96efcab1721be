/*
 * Callback receiving a progress value as a float.
 */
package app.settings;

public interface ProgressListener {
    void onProgress(float progress);
}
