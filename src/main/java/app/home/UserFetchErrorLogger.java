/*
 * Shared Consumer that logs a user fetch failure through Timber at error level, attaching the
 * throwable.
 */
package app.home;

public final class UserFetchErrorLogger implements io.reactivex.functions.Consumer {
    public static final UserFetchErrorLogger INSTANCE = new UserFetchErrorLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error, "Error while fetching user", new Object[0]);
    }
}
