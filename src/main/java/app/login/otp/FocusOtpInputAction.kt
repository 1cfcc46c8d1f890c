/*
 * Gives the OTP input focus each time it runs; the received flag is not read, so true and false
 * both focus it.
 */
package app.login.otp

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity

/** Once the server has sent the OTP, the OTP input takes the focus so the code can be typed. */
class FocusOtpInputAction(private val activity: ValidateOtpActivity) : (Boolean) -> Unit {
    override fun invoke(received: Boolean) {
        activity.binding.otpPinView.setEditTextFocus(true)
    }
}
