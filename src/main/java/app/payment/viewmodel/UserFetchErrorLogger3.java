/*
 * Shared error consumer that logs a failed user fetch through Timber, with the same message as
 * UserFetchFailureLogger.
 */
package app.payment.viewmodel;

public final class UserFetchErrorLogger3 implements io.reactivex.functions.Consumer {
    public static final UserFetchErrorLogger3 INSTANCE = new UserFetchErrorLogger3();

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        timber.log.Timber.e(it, "Error while fetching user", new Object[0]);
    }
}
