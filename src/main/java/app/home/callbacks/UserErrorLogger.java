/*
 * Shared Rx error consumer that logs a failure while getting the user to Timber at error level.
 */
package app.home.callbacks;

/**
 * Logs errors raised while getting the user.
 */
public final class UserErrorLogger implements io.reactivex.functions.Consumer<Throwable> {

    public static final UserErrorLogger INSTANCE = new UserErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable, "error while getting user", new Object[0]);
    }
}
