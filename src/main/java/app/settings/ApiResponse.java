/*
 * Carries a numeric status code alongside two raw lists; both lists start as immutable empty
 * lists, so callers replace them rather than adding to them.
 */
package app.settings;

import java.util.Collections;
import java.util.List;

public class ApiResponse {
    public static final int CODE_ERROR = 1001;
    public static final int CODE_OK = 0;
    public static final int CODE_RETRY = 2;
    public int code;
    public List extras;
    public List items;

    public ApiResponse() {
        this.items = Collections.emptyList();
        this.extras = Collections.emptyList();
    }
}
