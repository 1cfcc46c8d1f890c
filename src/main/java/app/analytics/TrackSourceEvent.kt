/*
 * Writes the enum's sourceId, not its constant name: SUBS_STATUS gives "subs_status_modal".
 */
package app.analytics

import android.os.Bundle

/**
 * Names the place the event's screen was opened from.
 */
class TrackSourceEvent(private val source: EventSource) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("sourceId", source.sourceId)
    }
}
