/*
 * A shared error callback that logs failures while observing next clicks at debug level, with no
 * other effect.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import io.reactivex.functions.Consumer;

public final class NextClickErrorLogger implements Consumer<Throwable> {
    public static final NextClickErrorLogger INSTANCE = new NextClickErrorLogger();

    public NextClickErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        int i = RequestOtpActivity.NONE;
        timber.log.Timber.d(th, "error while observing next clicks", new Object[0]);
    }
}
