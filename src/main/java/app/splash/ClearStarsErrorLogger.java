/*
 * Logs a throwable from an Rx stream as a failure to clear child stars; it holds no state, so one
 * shared INSTANCE is enough.
 */
package app.splash;

public final class ClearStarsErrorLogger implements io.reactivex.functions.Consumer {
    public static final ClearStarsErrorLogger INSTANCE = new ClearStarsErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(th, "Failed to clear child stars", new Object[0]);
    }
}
