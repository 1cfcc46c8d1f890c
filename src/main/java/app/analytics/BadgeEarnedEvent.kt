/*
 * Records the earned badges under one key, as the list's toString form, e.g. "[Star, Gold]".
 */
package app.analytics

import android.os.Bundle

class BadgeEarnedEvent(private val badges: List<String>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("badge_name", badges.toString())
    }
}
