/*
 * Turns a consent link into an ACTION_VIEW intent and starts it from the sign-in screen.
 */
package app.login.otp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.ralrorix.zallenor.ui.login.RequestOtpActivity
import timber.log.Timber

/** Opens a link of the sign-in screen's consent text (terms, privacy policy) in the browser. */
class OpenUrlAction(private val activity: RequestOtpActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the link, the failure is only logged and the screen stays as
            // it is.
            Timber.e(e, "No app opens %s", url)
        }
    }
}
