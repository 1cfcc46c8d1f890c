/*
 * Sets key "source" to "referral_detail" in the given bundle, replacing any source already there.
 */
package app.referral

import android.os.Bundle

/** The parameters of the referral screen's share event: where the share started. */
object ReferShareEventParams : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("source", "referral_detail")
    }
}
