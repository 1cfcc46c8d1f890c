/*
 * Shows each new phone string from a LiveData source in the request-OTP screen's phone text view.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTextSetter implements Observer<String> {
    public final RequestOtpActivity activity;

    public PhoneTextSetter(RequestOtpActivity requestOtpActivity) {
        this.activity = requestOtpActivity;
    }

    @Override
    public final void onChanged(String text) {
        RequestOtpActivity requestOtpActivity = this.activity;
        int i = RequestOtpActivity.NONE;
        Intrinsics.checkNotNullParameter(requestOtpActivity, "this$0");
        // The value is shown as received. A null update clears the text view.
        requestOtpActivity.getBinding().phoneTxt.setText(text);
    }
}
