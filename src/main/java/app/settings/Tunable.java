package app.settings;

/**
 * How a request fits its image to the view: cropped to fill it, or scaled to fit in it.
 */
interface Tunable {

    OverlayOptions centerCrop();

    OverlayOptions fitCenter();
}
