/*
 * Logs the received Throwable through Timber at priority 100, using the message of a new
 * AuthException. The error is consumed here and goes no further.
 */
package app.auth.signin;

import app.animation.AuthException;

public final class AnonymousErrorLogger implements io.reactivex.functions.Consumer {
    public static final AnonymousErrorLogger INSTANCE = new AnonymousErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        timber.log.Timber.log(100, th, new AuthException(null, 1).message, new Object[]{null});
        io.reactivex.Single.just(false);
    }
}
