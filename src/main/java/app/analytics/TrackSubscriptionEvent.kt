/*
 * Writes the subscription id into the event bundle under "subscriptionId".
 */
package app.analytics

import android.os.Bundle

class TrackSubscriptionEvent(private val subscriptionId: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("subscriptionId", subscriptionId)
    }
}
