package app.settings;

/**
 * A favourite position: cacheKey is its name, url its address, title and body its latitude and
 * longitude as text, pageIndex their coordinate system (table collection_position).
 */
public class FavoritePositionEntity {
    private Long id;
    private String cacheKey;
    private String url;
    private String title;
    private String body;
    private int pageIndex;
    private long timestamp;

    public FavoritePositionEntity() {
    }

    public FavoritePositionEntity(Long id, String cacheKey, String url, String title, String body, int pageIndex, long timestamp) {
        this.id = id;
        this.cacheKey = cacheKey;
        this.url = url;
        this.title = title;
        this.body = body;
        this.pageIndex = pageIndex;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
