/*
 * Writes the referrer and the new user's id into the bundle as two strings.
 */
package app.analytics

import android.os.Bundle

/**
 * A referral that turned into a sign-in: who referred, and the id of the user who joined.
 */
class TrackReferralEvent(private val referredBy: String, private val userId: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("referredBy", referredBy)
        bundle.putString("userId", userId)
    }
}
