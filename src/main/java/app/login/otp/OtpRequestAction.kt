/*
 * Invoked with the server-sent flag; the two branches are exclusive, so a Firebase send starts
 * only when the server sent no code.
 */
package app.login.otp

import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity

/**
 * Reacts to the view model's answer on the number: when the server sent the OTP itself, the screen
 * waits for it (the resend countdown starts); otherwise Firebase is asked to send one.
 */
class OtpRequestAction(private val activity: ValidateOtpActivity) : (Boolean) -> Unit {
    override fun invoke(serverSentOtp: Boolean) {
        if (serverSentOtp) {
            // Cancelled before starting, so a repeated answer restarts the countdown from the
            // beginning.
            activity.resendTimer.cancel()
            activity.resendTimer.start()
            activity.showProgress(activity.getString(R.string.waiting_otp))
        } else {
            activity.sendOtp(activity.phoneNumber)
        }
    }
}
