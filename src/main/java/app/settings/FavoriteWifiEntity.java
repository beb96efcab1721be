/*
 * Holds one saved network's values as plain fields. Each getter returns its field and each setter
 * overwrites it, with no checks, conversion or shared state, so whatever a caller stores is read
 * back unchanged.
 */
package app.settings;

/**
 * A favourite Wi-Fi network, keyed by its BSSID (table collection_wifi).
 */
public class FavoriteWifiEntity {
    private String bssid;
    private String ssid;
    private String nickName;
    private String capabilities;
    /**
     * level and frequency are primitives, so they can't be null and read 0 until something sets
     * them.
     */
    private int level;
    private int frequency;
    private long createdAt;
    private long updatedAt;

    /**
     * Leaves the strings null and level, frequency, createdAt and updatedAt at 0 until the setters
     * fill them.
     */
    public FavoriteWifiEntity() {
    }

    /**
     * Stores each argument as given with no null or range check, so a null bssid or a zero
     * frequency is kept.
     */
    public FavoriteWifiEntity(String bssid, String ssid, String nickName, String capabilities, int level, int frequency, long createdAt, long updatedAt) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.nickName = nickName;
        this.capabilities = capabilities;
        this.level = level;
        this.frequency = frequency;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
