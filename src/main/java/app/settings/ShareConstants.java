/*
 * Holds shared sharing settings and request parameter names. The enabled flag, source and API
 * version are public and non-final, so any code can change them at run time. The key names are
 * protected, so only subclasses and classes in this package can use them.
 */
package app.settings;

public abstract class ShareConstants {

    public static boolean sEnabled = false;

    public static String sSource = null;

    protected static final String ANDROID_ID = "android_id";
    /**
     * Mutable despite its constant-style name, so readers see whatever value was last assigned.
     */
    public static String API_VERSION = "2";
    protected static final String CHANNEL = "channel";
    protected static final String DATA = "data";
    protected static final String DATE = "date";
    protected static final String DEVICE_ID = "deviceid";
    protected static final String GENDER = "gender";
    protected static final String ID_TYPE = "idtype";
    protected static final String IMEI = "imei";
    protected static final String LOG_URL = "http://log.umsns.com/";
    protected static final String MAC = "mac";
    protected static final String NAME = "name";
    protected static final String PLATFORM = "platform";
    /**
     * Built from LOG_URL at compile time, so a change to LOG_URL also changes this.
     */
    protected static final String SHARE_API_URL = LOG_URL + "share/api/";
    protected static final String TOPIC = "topic";
    protected static final String USER_ID = "usid";
    protected static final String WEIBO_ID = "weiboid";

    /**
     * Both error codes are negative.
     */
    public static final int ERROR_UNKNOWN = -99;
    public static final int ERROR_NOT_FOUND = -404;
}
