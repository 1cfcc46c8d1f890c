package app.splash;

/**
 * Logs a failed user load with a fixed message.
 */
public final class UserFetchErrorLogger implements w.c.y.e {
    public static final UserFetchErrorLogger INSTANCE = new UserFetchErrorLogger();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Object[] args = new Object[0];
        timber.log.Timber.e(error, "error while getting user", args);
    }
}
