/*
 * Shared error consumer that logs a failed user fetch at error level through Timber with the
 * throwable attached.
 */
package app.payment.viewmodel;

public final class UserFetchFailureLogger implements io.reactivex.functions.Consumer {
    public static final UserFetchFailureLogger INSTANCE = new UserFetchFailureLogger();

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        timber.log.Timber.e(it, "Error while fetching user", new Object[0]);
    }
}
