/*
 * A shared error callback that logs failures from the next-button click stream at debug level and
 * does nothing else.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import io.reactivex.functions.Consumer;

public final class NextButtonErrorLogger implements Consumer<Throwable> {
    public static final NextButtonErrorLogger INSTANCE = new NextButtonErrorLogger();

    public NextButtonErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        int i = RequestOtpActivity.NONE;
        timber.log.Timber.d(th, "RequestOTPActivity#nextBtn.clicks()", new Object[0]);
    }
}
