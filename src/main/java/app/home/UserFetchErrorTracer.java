/*
 * Shared Consumer that records a failed user fetch as a Timber error, passing the throwable along.
 */
package app.home;

public final class UserFetchErrorTracer implements io.reactivex.functions.Consumer {
    public static final UserFetchErrorTracer INSTANCE = new UserFetchErrorTracer();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error, "Error while fetching user", new Object[0]);
    }
}
