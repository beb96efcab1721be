/*
 * Mutable data holder bundling offsets, a scale, a StdLatLng-typed style and a DecorationListener,
 * all set by the constructor and public afterwards.
 */
package app.settings;

public class Decoration {
    public float offsetX;
    public StdLatLng style;
    public float scale;
    public float offsetY;
    public DecorationListener listener;

    public Decoration(float offsetX, StdLatLng style, float scale, float offsetY, DecorationListener listener) {
        this.offsetX = offsetX;
        this.style = style;
        this.scale = scale;
        this.offsetY = offsetY;
        this.listener = listener;
    }
}
