/*
 * Logs a received Throwable at error level with a fixed user-details message. A non-Throwable
 * argument fails the cast.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class UserDetailsErrorLogger implements Consumer {
    public static final UserDetailsErrorLogger INSTANCE = new UserDetailsErrorLogger();


    @Override
    public final void accept(Object object) {
        timber.log.Timber.e((Throwable) object, "error while fetching user details", new Object[0]);
    }
}
