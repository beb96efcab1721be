/*
 * Database exception that attaches an optional cause in a way that cannot make its own
 * construction fail.
 */
package app.settings;

import android.database.SQLException;

/** SQLException subclass that sets its cause safely. */
public class DaoSqlException extends SQLException {

	private static final long serialVersionUID = -5877937327907457779L;

	public DaoSqlException() {
    }

    public DaoSqlException(String detailMessage) {
        super(detailMessage);
    }
    
    public DaoSqlException(String detailMessage, Throwable initialCause) {
        super(detailMessage);
        initCauseSafely(initialCause);
    }

    /**
     * No detail message is set here, only the cause.
     */
    public DaoSqlException(Throwable initialCause) {
        initCauseSafely(initialCause);
    }

    /**
     * initCause throws if a cause was already set or if the cause is this exception itself. The
     * catch logs both the failure and the cause, so the constructor still returns normally.
     */
    protected void initCauseSafely(Throwable cause) {
        try {
            initCause(cause);
        } catch (Throwable error) {
            // Just log the failure and the cause
            DaoLog.error("Could not set initial cause", error);
            DaoLog.error("Initial cause is:", cause);
        }
    }

}
