package app.splash;

/**
 * Logs a failure to clear child stars and does nothing more.
 */
public final class ClearStarsErrorLogger implements w.c.y.e {
    public static final ClearStarsErrorLogger INSTANCE = new ClearStarsErrorLogger();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.e(th, "Failed to clear child stars", new Object[0]);
    }
}
