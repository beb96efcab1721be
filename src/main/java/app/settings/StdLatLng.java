package app.settings;

/**
 * A position with its coordinate system cs: 1 WGS-84, 2 GCJ-02, 3 BD-09.
 */
public class StdLatLng {
    public double latitude;
    public double longitude;
    public int cs;

    public StdLatLng() {
    }

    public StdLatLng(double latitude, double longitude, int cs) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cs = cs;
    }
}
