/*
 * Connects the custom OTP view's listener to the OTP screen's verification.
 */
package app.login.otp

import com.ralrorix.zallenor.ui.customview.otptextview.OTPListener
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity

/** Listens to the OTP input: once every digit is typed, the code is checked. */
class OtpVerifyCallback(private val activity: ValidateOtpActivity) : OTPListener {

    /** A digit typed or removed changes nothing by itself; only the complete code is checked. */
    override fun onInteractionListener() = Unit

    override fun onOTPComplete(otp: String) {
        // The typed digits in otp are not passed on; verifyOtp is called with no arguments.
        activity.verifyOtp()
    }
}
