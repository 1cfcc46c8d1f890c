/*
 * Error consumer for the next-click stream that logs the throwable with its stack trace at debug
 * level.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NextClicksErrorLogger implements Consumer {
    public static final NextClicksErrorLogger INSTANCE = new NextClicksErrorLogger();

    @Override
    public final void accept(Object it) {
        Timber.d((Throwable) it, "error while observing next clicks", new Object[0]);
    }
}
