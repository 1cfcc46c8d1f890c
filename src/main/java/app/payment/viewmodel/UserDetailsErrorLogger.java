package app.payment.viewmodel;

import timber.log.Timber.Forest;

import w.c.y.e;

/**
 * Only logs user-detail fetch errors.
 */
public final class UserDetailsErrorLogger implements e {
    public static final UserDetailsErrorLogger INSTANCE = new UserDetailsErrorLogger();

    @Override
    public final void accept(Object obj) {
        Forest.e((Throwable) obj, "error while fetching user details", new Object[0]);
    }
}
