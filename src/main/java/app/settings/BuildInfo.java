/*
 * Fixed constants for a release, non-debug build, with version code 210 and version name 2.1.0,
 * plus application ID and flavor strings.
 */
package app.settings;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.github.yuweiguocn.library.greendao";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 210;
    public static final String VERSION_NAME = "2.1.0";
}
