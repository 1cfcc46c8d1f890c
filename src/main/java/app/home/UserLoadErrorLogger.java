/*
 * Shared Consumer that logs a failure to get the user through Timber at error level, with the
 * throwable.
 */
package app.home;

public final class UserLoadErrorLogger implements io.reactivex.functions.Consumer {
    public static final UserLoadErrorLogger INSTANCE = new UserLoadErrorLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error, "error while getting user", new Object[0]);
    }
}
