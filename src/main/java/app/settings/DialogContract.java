/*
 * Joins LoadListener and DialogListener into one type without members of its own.
 */
package app.settings;

public interface DialogContract extends LoadListener, DialogListener {
}
