/*
 * Holds a labelled map state and moves it between objects and Android Parcels. The state is a
 * zoom, a rotation, a mode code, a latitude and longitude, and a width and height. copyFrom copies
 * every field from another instance, and the copy constructor relies on it. writeToParcel,
 * readFromParcel and CREATOR must all use the same field order: label, zoom, rotation, latitude,
 * longitude, mode, height, width. Changing one of them without the others makes reads shift into
 * the wrong fields.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class MapStatusInfo implements Parcelable {

    /**
     * Named values for mode; setMode stores any int without checking that it is one of these.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;

    private String label;
    private float zoom;
    private int mode;
    private double latitude;
    private double longitude;
    private int width;
    private int height;
    private float rotation;

    public MapStatusInfo() {
    }

    /**
     * other must be non-null, because copyFrom reads its fields directly.
     */
    public MapStatusInfo(MapStatusInfo other) {
        copyFrom(other);
    }

    /**
     * This is a shallow copy, so label is the same String reference as in other.
     */
    public void copyFrom(MapStatusInfo other) {
        this.zoom = other.zoom;
        this.rotation = other.rotation;
        this.mode = other.mode;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.label = other.label;
        this.height = other.height;
        this.width = other.width;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {

        this.mode = mode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites this instance in place, starting at the parcel's current read position, in the
     * order writeToParcel writes.
     */
    public void readFromParcel(Parcel in) {
        label = in.readString();
        zoom = in.readFloat();
        rotation = in.readFloat();
        latitude = in.readDouble();
        longitude = in.readDouble();
        mode = in.readInt();
        height = in.readInt();
        width = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(label);
        out.writeFloat(zoom);
        out.writeFloat(rotation);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeInt(mode);
        out.writeInt(height);
        out.writeInt(width);

    }

    /**
     * Reads the fields inline rather than calling readFromParcel, so both field orders must be
     * changed together.
     */
    public static final Parcelable.Creator<MapStatusInfo> CREATOR = new Parcelable.Creator<MapStatusInfo>() {
        @Override
        public MapStatusInfo createFromParcel(Parcel source) {
            MapStatusInfo info = new MapStatusInfo();
            info.label = source.readString();
            info.zoom = source.readFloat();
            info.rotation = source.readFloat();
            info.latitude = source.readDouble();
            info.longitude = source.readDouble();
            info.mode = source.readInt();
            info.height = source.readInt();
            info.width = source.readInt();
            return info;
        }

        @Override
        public MapStatusInfo[] newArray(int size) {
            return new MapStatusInfo[size];
        }
    };
}
