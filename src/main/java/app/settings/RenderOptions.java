package app.settings;

public class RenderOptions {
    public boolean enabled;
    public double centerX;
    public double centerY;
    public float zoomLevel;
    /**
     * Stroke width defaults to 8; the other fields start at Java defaults.
     */
    public float strokeWidth = 8.0f;
}
