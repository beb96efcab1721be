/*
 * A plain holder for one app's mock record: an id, a package name, the mocked data as text and an
 * update time. Each value is set through the constructor or its setter with no checks.
 */
package app.settings;

/**
 * What is mocked for one app, as text (table app_mock_info).
 */
public class AppMockInfoEntity {
    /**
     * Boxed, so a record can exist without an id, e.g. one made by the empty constructor.
     */
    private Long id;
    private String pkgName;
    private String data;
    /**
     * A primitive, so a record from the empty constructor reads 0 here until set.
     */
    private long updatedAt;

    public AppMockInfoEntity() {
    }

    /**
     * Assigns the four values in the order given; pkgName and data are both String, so swapping
     * them still compiles.
     */
    public AppMockInfoEntity(Long id, String pkgName, String data, long updatedAt) {
        this.id = id;
        this.pkgName = pkgName;
        this.data = data;
        this.updatedAt = updatedAt;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
