/*
 * Tags a Bundle's "source" entry as coming from the referral screen.
 */
package app.referral

import android.os.Bundle

object ReferralSourceSetter : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("source", "referral_screen")
    }
}
