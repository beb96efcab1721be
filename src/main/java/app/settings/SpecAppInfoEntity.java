/*
 * A plain data holder for one app's own mocked location, with no logic of its own. The no-argument
 * constructor with the setters fills it field by field, and the full constructor sets all seven
 * fields at once. SpecAppInfoStore loads and deletes these entities through the database session's
 * DAO. Latitude and longitude are kept as text, not as numbers.
 */
package app.settings;

/**
 * An app with its own mocked location: its package, the latitude and longitude as text, their
 * coordinate system, its priority and the address (table spec_app_info).
 */
public class SpecAppInfoEntity {
    /**
     * Long rather than long, so the id can be null, as both the constructor and setId allow.
     */
    private Long id;
    private String pkgName;
    private String latitude;
    private String longitude;
    /**
     * Code of the coordinate system that the latitude and longitude are given in.
     */
    private int cs;
    private int priority;
    private String address;

    public SpecAppInfoEntity() {
    }

    public SpecAppInfoEntity(Long id, String pkgName, String latitude, String longitude, int cs, int priority, String address) {
        this.id = id;
        this.pkgName = pkgName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cs = cs;
        this.priority = priority;
        this.address = address;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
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

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
