/*
 * Wraps an optional Throwable cause and keeps two shared holders with no cause.
 */
package app.config.proto;

public final class ThrowableHolder {

    public static ThrowableHolder disabledInstance;

    public static ThrowableHolder emptyInstance;
    public final Throwable cause;

    static {
        // When suppressCauses is set, both shared holders stay null, so any code that reads them
        // must handle null.
        if (FutureState.suppressCauses) {
            disabledInstance = null;
            emptyInstance = null;
        } else {
            disabledInstance = new ThrowableHolder(null);
            emptyInstance = new ThrowableHolder(null);
        }
    }

    public ThrowableHolder(Throwable th) {
        this.cause = th;
    }
}
