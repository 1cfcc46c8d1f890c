/*
 * Shared RxJava error consumer that logs a failed user fetch through Timber at error level, with
 * the throwable and a fixed message.
 */
package app.splash;

public final class UserFetchErrorLogger implements io.reactivex.functions.Consumer {
    public static final UserFetchErrorLogger INSTANCE = new UserFetchErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Object[] args = new Object[0];
        timber.log.Timber.e(error, "error while getting user", args);
    }
}
