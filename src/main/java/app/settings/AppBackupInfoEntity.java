/*
 * Keeps the nineteen values of one record, and every accessor, beyond reading or writing its
 * field, updates the two shared static counters: it adds an odd constant to one counter and stores
 * the sum modulo 128 in the other. Because 128 is even this keeps the parity, so guardState stays
 * even and guardIndex odd from their starting values 0 and 1. Many accessors then test that sum's
 * parity and, on the other parity, evaluate an expression that throws (division by zero or
 * dereferencing null). The invariant keeps those expressions unreached, and each setter stores its
 * value before any test.
 */
package app.settings;

/**
 * One app's backup record (table app_backup_info). Every field is read and written only through
 * the getter and setter of the same name, and no value is validated, so null strings and negative
 * numbers are stored exactly as given.
 */
public class AppBackupInfoEntity {
    /**
     * Both counters are static, so every instance and every thread shares them, and an accessor
     * call on any record advances them. Nothing synchronizes these updates, so concurrent callers
     * can interleave them.
     */
    private static int guardState = 0;
    /**
     * Each update sets one counter to the other plus a constant, modulo 128. After the first
     * accessor call both values therefore stay between 0 and 127. For example, getId with
     * guardState at 0 computes 0 + 69 = 69 and stores 69 here.
     */
    private static int guardIndex = 1;
    /**
     * Boxed, so null can stand for a record without an id, e.g. one built by the empty
     * constructor.
     */
    private Long id;
    private String name;
    private String title;
    private String path;
    private int pages;
    private String author;
    private String url;
    private long size;
    private String summary;
    private String label;
    private String category;
    private String owner;
    private String description;
    private String revision;
    private long updatedAt;
    private String format;
    private String language;
    private long createdAt;
    private long ttl;

    /**
     * Assigns all nineteen values in declaration order, with no checks and no defensive copies.
     * Many neighbouring parameters share the type String or long, so a caller that swaps two of
     * them still compiles and stores the wrong data. The id is a boxed Long and may be null.
     */
    public AppBackupInfoEntity(Long id, String name, String title, String path, int pages, String author, String url, long size, String summary, String label, String category, String owner, String description, String revision, long updatedAt, String format, String language, long createdAt, long ttl) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.path = path;
        this.pages = pages;
        this.author = author;
        this.url = url;
        this.size = size;
        this.summary = summary;
        this.label = label;
        this.category = category;
        this.owner = owner;
        this.description = description;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.format = format;
        this.language = language;
        this.createdAt = createdAt;
        this.ttl = ttl;
    }

    /**
     * Leaves every field at its Java default: null for id and all strings, and 0 for pages, size,
     * updatedAt, createdAt and ttl. Callers populate the record through the setters.
     */
    public AppBackupInfoEntity() {
    }

    /**
     * With guardState at 0 the step is 69, odd, so 21 / 0 is skipped and id returns; only an odd
     * guardState would make the step even and throw.
     */
    public Long getId() {
        int offset = 2 % 2;
        int step = guardState + 69;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            int i = 21 / 0;
        }
        return id;
    }

    /**
     * From guardState 0: guardIndex becomes 81, then 81 + 31 = 112 becomes guardState; 112 is
     * even, so the null dereference is skipped.
     */
    public void setId(Long id) {
        int offset = 2 % 2;
        int step = guardState + 81;
        guardIndex = step % 128;
        this.id = id;
        step = guardIndex + 31;
        guardState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The field is copied before the test; guardIndex 1 gives 114, which is even, so the copy is
     * returned and guardState becomes 114.
     */
    public String getName() {
        int offset = 2 % 2;
        int step = guardIndex + 113;
        guardState = step % 128;
        String str = name;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * The second sum overwrites the first; guardIndex 1 ends with guardState 100, even, so no
     * throw.
     */
    public void setName(String name) {
        int offset = 2 % 2;
        int step = guardIndex + 107;
        guardState = step % 128;
        this.name = name;
        step = guardIndex + 99;
        guardState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * As in setName, only the second sum survives: guardIndex 1 leaves guardState at 14.
     */
    public String getTitle() {
        int offset = 2 % 2;
        int step = guardIndex + 37;
        guardState = step % 128;
        String str = title;
        step = guardIndex + 13;
        guardState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * No test here, so the counters alone never make this throw; guardState 100 leaves guardIndex
     * at 135 % 128 = 7.
     */
    public void setTitle(String title) {
        int offset = 2 % 2;
        int step = guardState + 57;
        guardIndex = step % 128;
        this.title = title;
        step = guardState + 35;
        guardIndex = step % 128;
    }

    /**
     * guardState 0 gives 123, odd, so 7 / 0 is skipped and guardIndex becomes 123.
     */
    public String getPath() {
        int offset = 2 % 2;
        int step = guardState + 123;
        guardIndex = step % 128;
        String str = path;
        if (step % 2 == 0) {
            int i = 7 / 0;
        }
        return str;
    }

    /**
     * The tested sum is guardState + 56 modulo 128, so it has guardState's parity; even guardState
     * means no null dereference.
     */
    public void setPath(String path) {
        int offset = 2 % 2;
        int step = guardState + 51;
        guardIndex = step % 128;
        this.path = path;
        step = guardIndex + 5;
        guardState = step % 128;
        if (step % 2 != 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
    }

    /**
     * guardState 0 gives guardIndex 89, then 89 + 109 = 198, stored as 70; even, so 92 / 0 is
     * skipped.
     */
    public int getPages() {
        int offset = 2 % 2;
        int step = guardState + 89;
        guardIndex = step % 128;
        int value = pages;
        step = guardIndex + 109;
        guardState = step % 128;
        if (step % 2 != 0) {
            int i = 92 / 0;
        }
        return value;
    }

    public void setPages(int pages) {
        int offset = 2 % 2;
        int step = guardState + 69;
        guardIndex = step % 128;
        this.pages = pages;
        step = guardState + 61;
        guardIndex = step % 128;
    }

    /**
     * Two tests with opposite conditions: guardIndex 1 gives 12 (even, passes the first), then 12
     * + 43 = 55 (odd, passes the second).
     */
    public String getAuthor() {
        int offset = 2 % 2;
        int step = guardIndex + 11;
        guardState = step % 128;
        String str = author;
        if (step % 2 != 0) {
            int i = 6 / 0;
        }
        step = guardState + 43;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            int i2 = 27 / 0;
        }
        return str;
    }

    public void setAuthor(String author) {
        int offset = 2 % 2;
        int step = guardIndex + 93;
        guardState = step % 128;
        this.author = author;
        if (step % 2 != 0) {
            int i = 63 / 0;
        }
    }

    public String getUrl() {
        int offset = 2 % 2;
        int step = guardState + 69;
        guardIndex = step % 128;
        String str = url;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public void setUrl(String url) {
        int offset = 2 % 2;
        int step = guardState + 7;
        guardIndex = step % 128;
        this.url = url;
        step = guardIndex + 39;
        guardState = step % 128;
    }

    /**
     * Both sums read the same guardState, so the second simply replaces the first in guardIndex.
     */
    public long getSize() {
        int offset = 2 % 2;
        int step = guardState + 123;
        guardIndex = step % 128;
        long value = size;
        step = guardState + 21;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            int i = 21 / 0;
        }
        return value;
    }

    /**
     * The two tests share one condition, odd guardIndex + 77 or + 23; with guardIndex odd both
     * sums are even and neither throws.
     */
    public void setSize(long size) {
        int offset = 2 % 2;
        int step = guardIndex + 77;
        guardState = step % 128;
        this.size = size;
        if (step % 2 != 0) {
            int i = 63 / 0;
        }
        step = guardIndex + 23;
        guardState = step % 128;
        if (step % 2 != 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
    }

    public String getSummary() {
        int offset = 2 % 2;
        int step = guardIndex + 63;
        guardState = step % 128;
        String str = summary;
        if (step % 2 != 0) {
            int i = 49 / 0;
        }
        step = guardIndex + 19;
        guardState = step % 128;
        return str;
    }

    /**
     * The tested sum is guardState + 154, even whenever guardState is even.
     */
    public void setSummary(String summary) {
        int offset = 2 % 2;
        int step = guardState + 41;
        guardIndex = step % 128;
        this.summary = summary;
        step = guardIndex + 113;
        guardState = step % 128;
        if (step % 2 != 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
    }

    public String getLabel() {
        int offset = 2 % 2;
        int step = guardState + 51;
        guardIndex = step % 128;
        String str = label;
        step = guardState + 49;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
        return str;
    }

    /**
     * Untested; guardIndex 1 gives guardState 60 and then guardIndex 75.
     */
    public void setLabel(String label) {
        int offset = 2 % 2;
        int step = guardIndex + 59;
        guardState = step % 128;
        this.label = label;
        step = guardState + 15;
        guardIndex = step % 128;
    }

    /**
     * The tested sum equals guardIndex + 70 modulo 128, odd for odd guardIndex, so the even-case
     * dereference is skipped.
     */
    public String getCategory() {
        int offset = 2 % 2;
        int step = guardIndex + 21;
        guardState = step % 128;
        String str = category;
        step = guardState + 49;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public void setCategory(String category) {
        int offset = 2 % 2;
        int step = guardIndex + 3;
        guardState = step % 128;
        this.category = category;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getOwner() {
        int offset = 2 % 2;
        int step = guardState + 3;
        guardIndex = step % 128;
        String str = owner;
        if (step % 2 == 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
        return str;
    }

    /**
     * guardIndex 1 gives guardState 10 and guardIndex 107, odd, so hashCode on null is not
     * reached.
     */
    public void setOwner(String owner) {
        int offset = 2 % 2;
        int step = guardIndex + 9;
        guardState = step % 128;
        this.owner = owner;
        step = guardState + 97;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
    }

    public String getDescription() {
        int offset = 2 % 2;
        int step = guardIndex + 25;
        guardState = step % 128;
        String str = description;
        if (step % 2 != 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
        return str;
    }

    public void setDescription(String description) {
        int offset = 2 % 2;
        int step = guardIndex + 55;
        guardState = step % 128;
        this.description = description;
        step = guardIndex + 79;
        guardState = step % 128;
    }

    /**
     * Untested; both sums read the same guardState and only the second is kept.
     */
    public String getRevision() {
        int offset = 2 % 2;
        int step = guardState + 21;
        guardIndex = step % 128;
        String str = revision;
        step = guardState + 67;
        guardIndex = step % 128;
        return str;
    }

    public void setRevision(String revision) {
        int offset = 2 % 2;
        int step = guardState + 87;
        guardIndex = step % 128;
        this.revision = revision;
        step = guardState + 13;
        guardIndex = step % 128;
    }

    public long getUpdatedAt() {
        int offset = 2 % 2;
        int step = guardIndex + 97;
        guardState = step % 128;
        long value = updatedAt;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * guardState 0 leaves guardIndex at 3, odd, so the even-case dereference is skipped.
     */
    public void setUpdatedAt(long updatedAt) {
        int offset = 2 % 2;
        int step = guardState + 105;
        guardIndex = step % 128;
        this.updatedAt = updatedAt;
        step = guardState + 3;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
    }

    public String getFormat() {
        int offset = 2 % 2;
        int step = guardIndex + 35;
        guardState = step % 128;
        String str = format;
        step = guardState + 107;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * guardIndex 1 gives guardState 8, then guardIndex 91; odd, so no throw.
     */
    public void setFormat(String format) {
        int offset = 2 % 2;
        int step = guardIndex + 7;
        guardState = step % 128;
        this.format = format;
        step = guardState + 83;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public String getLanguage() {
        int offset = 2 % 2;
        int step = guardState + 115;
        guardIndex = step % 128;
        String str = language;
        if (step % 2 == 0) {
            int i = 4 / 0;
        }
        return str;
    }

    /**
     * guardState 0 gives 49, odd; the value is already stored before the test either way.
     */
    public void setLanguage(String language) {
        int offset = 2 % 2;
        int step = guardState + 49;
        guardIndex = step % 128;
        this.language = language;
        if (step % 2 == 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
    }

    public long getCreatedAt() {
        int offset = 2 % 2;
        int step = guardIndex + 87;
        guardState = step % 128;
        long value = createdAt;
        if (step % 2 != 0) {
            ((AppBackupInfoEntity) null).hashCode();
        }
        return value;
    }

    public void setCreatedAt(long createdAt) {
        int offset = 2 % 2;
        int step = guardIndex + 19;
        guardState = step % 128;
        this.createdAt = createdAt;
        step = guardIndex + 103;
        guardState = step % 128;
    }

    public long getTtl() {
        int offset = 2 % 2;
        int step = guardIndex + 113;
        guardState = step % 128;
        long value = ttl;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Untested; guardState 0 gives guardIndex 81, then guardState 178 % 128 = 50.
     */
    public void setTtl(long ttl) {
        int offset = 2 % 2;
        int step = guardState + 81;
        guardIndex = step % 128;
        this.ttl = ttl;
        step = guardIndex + 97;
        guardState = step % 128;
    }
}
