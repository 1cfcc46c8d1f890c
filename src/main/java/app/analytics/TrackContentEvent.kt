/*
 * Writes both ids as strings under keys spelled like the parameters.
 */
package app.analytics

import android.os.Bundle

/**
 * The content a dialog was opened or closed for, with the user who saw it.
 */
class TrackContentEvent(private val contentId: String, private val userId: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("contentId", contentId)
        bundle.putString("userId", userId)
    }
}
