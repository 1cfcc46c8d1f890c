/*
 * Error consumer for the passwordless session request that logs the throwable and its stack trace
 * at error level.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class OtpLinkErrorLogger implements Consumer {
    public static final OtpLinkErrorLogger INSTANCE = new OtpLinkErrorLogger();

    @Override
    public final void accept(Object it) {
        Timber.e((Throwable) it, "error while gettingOtpLessIntentUri", new Object[0]);
    }
}
