/*
 * Handles the OTPless WhatsApp sign-in result on the phone number screen. A usable token goes
 * through the activity's view model together with the typed phone number. The answer comes back to
 * onSignedIn, which exchanges the returned Firebase custom token for a Firebase session. Saving
 * the tokens and moving on are left to the success listener. Every failure along the way ends in
 * the activity's auth error display.
 */
package app.learning.main.ui.login

import app.login.otp.ErrorForwardingListener
import app.login.otp.FirebaseSignInCompleteListener
import app.login.otp.UnknownSignInException
import app.login.otp.phoneNumber
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.otpless.views.OtplessResponse
import com.otpless.views.OtplessUserDetailCallback
import com.ralrorix.zallenor.domain.login.Tokens
import com.ralrorix.zallenor.ui.login.RequestOtpActivity

/**
 * The answer of the WhatsApp (OTPless) sign-in: a failure is shown like any sign-in error; the
 * token is sent to the server with the typed phone number, and with the tokens it answers the app
 * signs in to Firebase, then FirebaseSignInCompleteListener saves them and goes on.
 */
class WhatsappLoginCallback(private val activity: RequestOtpActivity) : OtplessUserDetailCallback {
    override fun onOtplessUserDetail(response: OtplessResponse) {
        // Missing data and a missing token key both give an empty string, because optString
        // returns an empty string for an absent key.
        val token = response.data?.optString("token").orEmpty()
        if (response.errorMessage != null || token.isEmpty()) {
            activity.showAuthError(UnknownSignInException(response.errorMessage))
            return
        }
        activity.viewModel.validateOtplessToken(activity.phoneNumber(), token, ::onSignedIn)
    }

    private fun onSignedIn(tokens: Tokens?, error: Throwable?) {
        // A null token set without an error still counts as a failure, reported through a generic
        // exception.
        if (error != null || tokens == null) {
            activity.showAuthError(error ?: UnknownSignInException("There was an error signin you up"))
            return
        }
        Firebase.auth.signInWithCustomToken(tokens.firebaseToken)
            .addOnSuccessListener(FirebaseSignInCompleteListener(activity, tokens))
            .addOnFailureListener(ErrorForwardingListener(activity))
    }
}
