/*
 * Completes a server-sent OTP check: failures are reported through handleAuthError, otherwise the
 * app signs in to Firebase and picks the listener for the outcome.
 */
package app.login.otp

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralrorix.zallenor.domain.login.Tokens
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity

/**
 * The answer to an OTP the server sent: an error is shown on the screen; with tokens the app signs
 * in to Firebase with the server's token, then a registered parent goes on signed in
 * ([SignInSuccessListener]) and a new one to the sign-up.
 */
class StaticOtpVerifyFunction(private val activity: ValidateOtpActivity) : (Tokens?, Throwable?) -> Unit {
    override fun invoke(tokens: Tokens?, error: Throwable?) {
        if (error != null || tokens == null) {
            // A null error with null tokens is still reported, with a generic exception; the tag
            // names the step.
            activity.handleAuthError(error ?: UnknownSignInException("There was an error signin you up"), "validateStaticOtp")
            return
        }
        val signIn = Firebase.auth.signInWithCustomToken(tokens.firebaseToken)
        // Only an explicit false takes this branch; a true or unset value goes to
        // SignInSuccessListener.
        if (activity.viewModel.flagStaticOtpReceived.value == false) {
            signIn.addOnSuccessListener {
                activity.viewModel.saveAccessTokens(tokens.convertToAuthTokens()) { activity.navigateToSignUp() }
            }
        } else {
            signIn.addOnSuccessListener(SignInSuccessListener(activity, tokens))
        }
        // Attached after the branch, so both paths have the same failure listener.
        signIn.addOnFailureListener(SignInFailureListener(activity))
    }
}
