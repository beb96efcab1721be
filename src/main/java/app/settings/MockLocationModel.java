package app.settings;

import android.graphics.drawable.Drawable;

/**
 * One app with its own mocked location, as LoadAppsTask builds it for SpecMockLocActivity.
 */
public class MockLocationModel {
    private String packageName;
    private String label;
    private Drawable icon;
    private int priority;
    /** 0: the app is mocked at its own location (latLng). */
    private int status;
    private StdLatLng latLng;
    /** The location's address. */
    private String suffix;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getStatus() {
        return status;
    }

    public StdLatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(StdLatLng latLng) {
        this.latLng = latLng;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
