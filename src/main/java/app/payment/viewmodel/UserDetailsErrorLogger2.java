/*
 * Logs at error level, through Timber, a failure to fetch user details, using a fixed message.
 */
package app.payment.viewmodel;

public final class UserDetailsErrorLogger2 implements io.reactivex.functions.Consumer<Throwable> {
    public static final UserDetailsErrorLogger2 INSTANCE = new UserDetailsErrorLogger2();

    public UserDetailsErrorLogger2() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "error while fetching user details", new Object[0]);
    }
}
