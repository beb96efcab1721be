package app.settings;

/**
 * An app with its own mocked location: title is its package, host and token the latitude and
 * longitude as text, limit their coordinate system, count its priority and suffix the address
 * (table spec_app_info).
 */
public class SpecAppInfoEntity {
    private Long id;
    private String title;
    private String host;
    private String token;
    private int limit;
    private int count;
    private String suffix;

    public SpecAppInfoEntity() {
    }

    public SpecAppInfoEntity(Long id, String title, String host, String token, int limit, int count, String suffix) {
        this.id = id;
        this.title = title;
        this.host = host;
        this.token = token;
        this.limit = limit;
        this.count = count;
        this.suffix = suffix;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
