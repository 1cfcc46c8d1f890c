/*
 * Logs a failed user fetch at Timber error level with the throwable, exactly as
 * UserFetchErrorLogger does.
 */
package app.payment.viewmodel;

public final class UserFetchErrorReporter implements io.reactivex.functions.Consumer<Throwable> {
    public static final UserFetchErrorReporter INSTANCE = new UserFetchErrorReporter();

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Error while fetching user", new Object[0]);
    }
}
