package app.login.otp;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

/**
 * Holds a RequestOtpActivity reference.
 */
public final class RequestOtpActivityHolder {
    public final RequestOtpActivity activity;

    public RequestOtpActivityHolder(RequestOtpActivity activity) {
        super();
        this.activity = activity;
    }
}
