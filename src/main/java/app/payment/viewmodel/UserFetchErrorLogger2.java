/*
 * Logs at error level, through Timber, a failure to fetch the user.
 */
package app.payment.viewmodel;

public final class UserFetchErrorLogger2 implements io.reactivex.functions.Consumer<Throwable> {
    public static final UserFetchErrorLogger2 INSTANCE = new UserFetchErrorLogger2();

    public UserFetchErrorLogger2() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Error while fetching user", new Object[0]);
    }
}
