/*
 * Callback receiving one ShareResponse when an operation finishes.
 */
package app.settings;

public interface ResultCallback {

    void onResult(ShareResponse response);
}
