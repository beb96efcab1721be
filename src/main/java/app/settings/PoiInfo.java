/*
 * Holds a title, address, phone, a long timestamp, a distance and a rank, with field-by-field
 * copying and Parcelable support. writeToParcel writes the fields in declaration order. The raw
 * CREATOR reads them back through parseFrom in that same order, so the two lists must stay in
 * step.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiInfo implements Parcelable {
    private String title;
    private String address;
    private String phone;
    private long timestamp;
    private int distance;
    private int rank;

    /**
     * poiInfo must not be null; all six fields are copied, and the strings become shared
     * references.
     */
    public void copyFrom(PoiInfo poiInfo) {
        this.title = poiInfo.title;
        this.address = poiInfo.address;
        this.phone = poiInfo.phone;
        this.timestamp = poiInfo.timestamp;
        this.distance = poiInfo.distance;
        this.rank = poiInfo.rank;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go first and numbers after; a null string is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeString(this.address);
        out.writeString(this.phone);
        out.writeLong(this.timestamp);
        out.writeInt(this.distance);
        out.writeInt(this.rank);
    }

    /**
     * CREATOR is a raw Parcelable.Creator, so its overrides return Object and Object[]; they
     * delegate to the typed helpers parseFrom and newArrayOf.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        // Builds a fresh PoiInfo, reading title, address, phone, timestamp, distance and rank,
        // exactly as writeToParcel writes them.
        public PoiInfo parseFrom(Parcel parcel) {
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.title = parcel.readString();
            poiInfo.address = parcel.readString();
            poiInfo.phone = parcel.readString();
            poiInfo.timestamp = parcel.readLong();
            poiInfo.distance = parcel.readInt();
            poiInfo.rank = parcel.readInt();
            return poiInfo;
        }

        public PoiInfo[] newArrayOf(int size) {
            return new PoiInfo[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return this.parseFrom(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return this.newArrayOf(size);
        }
    };
}
