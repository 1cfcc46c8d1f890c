/*
 * Writes the limit as an int under "timer_limit".
 */
package app.analytics

import android.os.Bundle

/**
 * The daily usage limit the parent set.
 */
class TrackLimitEvent(private val limit: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("timer_limit", limit)
    }
}
