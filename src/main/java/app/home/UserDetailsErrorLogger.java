/*
 * Shared Consumer used by HomeDataLoader as the error handler for the profile details stream. It
 * logs through Timber.
 */
package app.home;

public final class UserDetailsErrorLogger implements io.reactivex.functions.Consumer {
    public static final UserDetailsErrorLogger INSTANCE = new UserDetailsErrorLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error, "error while fetching user details", new Object[0]);
    }
}
