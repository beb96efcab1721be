/*
 * Plain data holder for one search-history row, with a getter and setter per field. The full
 * constructor fills every field at once, and the empty one leaves them null or 0 for setters to
 * fill. id is a Long and may be null, latitude and longitude are kept as strings, and nothing here
 * parses or checks any value.
 */
package app.settings;

/**
 * A place the user picked from a search, kept in the search history (table search_history).
 */
public class SearchHistoryEntity {
    /**
     * A boxed Long, so it can be null, unlike cs.
     */
    private Long id;
    private String address;
    private String city;
    /**
     * Stored as text exactly as set; no conversion to a number happens in this class.
     */
    private String latitude;
    private String longitude;
    private int cs;

    public SearchHistoryEntity() {
    }

    public SearchHistoryEntity(Long id, String address, String city, String latitude, String longitude, int cs) {
        this.id = id;
        this.address = address;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cs = cs;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getCs() {
        return cs;
    }

    public void setCs(int cs) {
        this.cs = cs;
    }
}
