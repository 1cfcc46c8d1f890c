package app.learning.main.ui.login

import app.login.otp.UnknownSignInException
import com.otpless.views.OtplessResponse
import com.otpless.views.OtplessUserDetailCallback
import com.ralrorix.zallenor.ui.login.RequestOtpActivity

/**
 * The answer of the WhatsApp (OTPless) sign-in: a failure is shown like any sign-in error; the
 * token is kept in the view model, which marks the sign-in as made through OTPless.
 */
class WhatsappLoginCallback(private val activity: RequestOtpActivity) : OtplessUserDetailCallback {
    override fun onOtplessUserDetail(response: OtplessResponse) {
        val token = response.data?.optString("token").orEmpty()
        if (response.errorMessage != null || token.isEmpty()) {
            activity.showAuthError(UnknownSignInException(response.errorMessage))
            return
        }
        activity.viewModel.otplessToken.value = token
    }
}
