/*
 * Logs a throwable from fetching user details at error level through Timber and takes no other
 * action.
 */
package app.payment.viewmodel;

import static timber.log.Timber.Forest;

import io.reactivex.functions.Consumer;

public final class UserDetailsErrorLogger implements Consumer {
    public static final UserDetailsErrorLogger INSTANCE = new UserDetailsErrorLogger();

    @Override
    public final void accept(Object obj) {
        Forest.e((Throwable) obj, "error while fetching user details", new Object[0]);
    }
}
