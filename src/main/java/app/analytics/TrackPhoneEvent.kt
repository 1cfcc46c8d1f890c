/*
 * Writes the number string exactly as given, with no formatting applied.
 */
package app.analytics

import android.os.Bundle

/**
 * Uses the same "phoneNumber" key as the verification events.
 */
class TrackPhoneEvent(private val phoneNumber: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("phoneNumber", phoneNumber)
    }
}
