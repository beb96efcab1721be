/*
 * A plain mutable holder for one saved position. The coordinates are kept as text and the
 * coordinate-system code as an int, with no parsing or checks.
 */
package app.settings;

/**
 * A favourite position: its name and address, its latitude and longitude as text, their
 * coordinate system and when it was saved (table collection_position).
 */
public class FavoritePositionEntity {
    /**
     * Boxed, so it can be null; the other fields default to null or 0 until set.
     */
    private Long id;
    private String name;
    private String address;
    /**
     * Kept as given. Callers parse lat and lng, and decide what an empty or malformed value means.
     */
    private String lat;
    private String lng;
    /**
     * Stored as given; this class attaches no meaning or range to the coordinate-system code.
     */
    private int cs;
    private long timestamp;

    public FavoritePositionEntity() {
    }

    /**
     * lat and lng are adjacent String parameters, so passing them in the wrong order compiles and
     * swaps the coordinates.
     */
    public FavoritePositionEntity(Long id, String name, String address, String lat, String lng, int cs, long timestamp) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.cs = cs;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getCs() {
        return cs;
    }

    public void setCs(int cs) {
        this.cs = cs;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
