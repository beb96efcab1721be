package app.settings;

/**
 * The short messages of the route screens: the same toast as ToastHelper.show.
 */
public class ToastUtil extends ToastHelper {
}
