/*
 * Handles the two buttons of a subscription expiry warning dialog and logs an analytics event for
 * each. Confirming also opens the insights screen at its subscription section, tagged with the
 * modal as its source. Cancelling only logs.
 */
package app.home.callbacks

import app.fragment.util.IntentFactory
import app.fragment.util.InsightsIntentTarget
import app.analytics.EventSource
import app.analytics.TrackSourceEvent
import com.ralrorix.core.ui.SubscriptionExpiryWarningDialog
import com.ralrorix.zallenor.ui.home.HomeActivity

class SubscriptionExpiryCallback(
    private val activity: HomeActivity,
    private val dialog: SubscriptionExpiryWarningDialog,
) : SubscriptionExpiryWarningDialog.ExpiryActionListener {
    override fun onConfirm() {
        val trackEventHelper = activity.trackEventHelper
        trackEventHelper.sendEvent(
            "SUBSCRIPTION_SCREEN",
            TrackSourceEvent(EventSource.SUBS_STATUS)
        )
        val intent = IntentFactory.create(InsightsIntentTarget).apply {
            putExtra("menu_option_key", "section_subscription")
            putExtra("sourceId", "subs_status_modal")
        }
        // The intent is started through the dialog rather than through the activity passed in.
        this.dialog.startActivity(intent)
    }

    override fun onCancel() {
        activity.trackEventHelper.sendEvent("SUBS_STATUS_CLOSED", null)
    }

}
