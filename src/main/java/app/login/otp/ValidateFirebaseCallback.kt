/*
 * Completes the server check of a Firebase phone sign-in and chooses between the sign-up and a
 * direct sign-in from the stored user.
 */
package app.login.otp

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralrorix.zallenor.domain.login.Tokens
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity

/**
 * The server's answer to a Firebase phone sign-in: an error is shown on the screen; with tokens a
 * registered parent (a user with a child named at sign-up) goes on signed in, a new one to the
 * sign-up once the tokens are saved (the device's anonymous child, which the sign-in takes over, has
 * no name yet).
 */
class ValidateFirebaseCallback(private val activity: ValidateOtpActivity) : (Tokens?, Throwable?) -> Unit {
    override fun invoke(tokens: Tokens?, error: Throwable?) {
        if (error != null || tokens == null) {
            // Without an error but also without tokens, a generic exception is reported, tagged
            // validateFirebase.
            activity.handleAuthError(error ?: UnknownSignInException("There was an error signin you up"), "validateFirebase")
            return
        }
        val user = activity.viewModel.user
        // all is true for an empty children list, so a user without children counts as new.
        if (user == null || user.children.all { it.name.isBlank() }) {
            activity.viewModel.saveAccessTokens(tokens.convertToAuthTokens()) { activity.navigateToSignUp() }
        } else {
            // Here the tokens go to handleSignInSuccess with Firebase's current user instead of
            // being saved first.
            activity.handleSignInSuccess(Firebase.auth.currentUser, tokens)
        }
    }
}
