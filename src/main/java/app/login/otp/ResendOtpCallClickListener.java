/*
 * Click handler for getting the OTP by phone call. It only acts while the view model's static-OTP
 * flag is exactly false. It then hides the "haven't received" card, calls sendOtp for the stored
 * phone number with true as the second argument, and tracks an otp_on_call event.
 */
package app.login.otp;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import app.animation.ViewExtensionsKt;
import app.ui.binding.OtpVerificationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpCallClickListener implements View.OnClickListener {
    public final ValidateOtpActivity activity;
    public final OtpVerificationBinding binding;

    public ResendOtpCallClickListener(ValidateOtpActivity activity, OtpVerificationBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // A null flag also skips the resend, because areEqual compares the value with
        // Boolean.FALSE rather than negating it.
        if (Intrinsics.areEqual(this.activity.getViewModel().flagStaticOtpReceived.getValue(), Boolean.FALSE)) {
            MaterialCardView haventReceivedTxt = this.binding.haventReceivedTxt;
            ViewExtensionsKt.makeInvisible(haventReceivedTxt);
            String phoneNumber = this.activity.getPhoneNumber();
            this.activity.sendOtp(phoneNumber, true);
            this.activity.getTrackEventHelper().trackEvent("otp_on_call", null);
        }
    }
}
