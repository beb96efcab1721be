package app.settings;

/**
 * The dialog side of DialogContract.
 */
public interface DialogListener {
}
