/*
 * Picks the next screen after an OTPless sign-in, starts it with the resolved source id attached
 * and closes the sign-in screen. The phoneNumber extension below builds the number sent to the
 * sign-up.
 */
package app.login.otp

import android.content.Intent
import app.fragment.util.IntentFactory
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity
import com.ralrorix.zallenor.ui.login.RequestOtpActivity

/**
 * Runs once the tokens of a WhatsApp (OTPless) sign-in are saved: a registered parent (a user with
 * a child named at sign-up) goes on signed in to the screen the sign-in was opened for, a new one to
 * the sign-up (the device's anonymous child, which the sign-in takes over, has no name yet).
 */
class SignInCompleteAction(private val activity: RequestOtpActivity) : () -> Unit {
    override fun invoke() {
        val user = activity.viewModel.user
        val sourceName = activity.intent.getStringExtra("sourceName")
        // all is true on an empty list, so a user with no children also goes to the sign-up.
        val next = if (user == null || user.children.all { it.name.isBlank() }) {
            IntentFactory.create(activity, SignUpActivity::class.java)
                .putExtra("activity_resume_bundle", activity.resumeIntent)
                .putExtra("trigger_purchase", activity.intent.getBooleanExtra("trigger_purchase", false))
                .putExtra("sourceName", sourceName)
                .putExtra("phoneNumber", activity.phoneNumber())
                .putExtra("referredBy", activity.intent.getStringExtra("referred_by_id"))
                .putExtra("learningLevel", activity.learningLevel)
                .putExtra("authenticationMode", "OTPLESS")
        } else {
            // Only the returning parent's sign-in is tracked here.
            activity.trackEventHelper.trackSignIn(activity.getResolvedSourceId(), sourceName, "OTPLESS")
            // A copy of resumeIntent, so the sourceId extra added below does not change the stored
            // intent.
            Intent(activity.resumeIntent)
        }
        activity.startActivity(next.putExtra("sourceId", activity.getResolvedSourceId()))
        // Finishing removes the sign-in screen, so back does not return to it.
        activity.finish()
    }
}

/** The typed phone number with its dial code, as the OTP screen gets it ("+91" and "9876543210" give "+919876543210"). */
fun RequestOtpActivity.phoneNumber(): String = "${binding.countryCodeTextview.text}${binding.notesInput.text}"
