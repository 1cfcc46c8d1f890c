/*
 * A shared error callback that logs failures from the WhatsApp button click stream at debug level
 * and does nothing else.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import io.reactivex.functions.Consumer;

public final class WhatsappErrorLogger implements Consumer<Throwable> {
    public static final WhatsappErrorLogger INSTANCE = new WhatsappErrorLogger();

    public WhatsappErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        int i = RequestOtpActivity.NONE;
        timber.log.Timber.d(th, "RequestOTPActivity#otpLessWhatsappBtn.clicks()", new Object[0]);
    }
}
