/*
 * Reacts to the user's subscription on the home screen. For a signed-up user it sets the presence
 * session limit and fetches a presence snapshot. It then records the expiry date and an
 * Active/InActive status with three trackers. On the first call it defers the expiry warning
 * decision until Remote Config fetchAndActivate completes. Later calls, and users who are not
 * signed up, register the warning dialog with null unless it is already added or visible.
 */
package app.home.callbacks

import app.zallenor.listeners.PresenceManager
import app.zallenor.listeners.PresenceSnapshotHandler
import app.fragment.util.MonthNames.DateUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.ui.SubscriptionExpiryWarningDialog
import com.ralrorix.zallenor.ui.home.HomeActivity
import java.text.SimpleDateFormat
import java.util.Locale

class SubscriptionStatusHandler(private val activity: HomeActivity) : (Subscription) -> Unit {
    override fun invoke(subscription: Subscription) {
        if (!subscription.userNotSignedUp()) {
            PresenceManager.maxConcurrentSessions = subscription.product.metadata.maxConcurrentSessions
            // When the snapshot handler's callback runs, true is posted to concurrentSession.
            // postValue lets that callback run off the main thread.
            val presenceCallback = PresenceSnapshotHandler { activity.viewModel.concurrentSession.postValue(true) }
            PresenceManager.fetchSnapshot(presenceCallback)

            val expiryDate = subscription.expiryDate
            // Locale.ROOT keeps the formatted yyyy-MM-dd string the same whatever the device's
            // locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            val convertedInExpiryType = sdf.format(expiryDate)
            activity.trackEventHelper.apply {
                // The attribute tracker gets the raw Date, while the Firebase and profile trackers
                // get the formatted string.
                userAttributeTracker().setUserAttribute("SubscriptionExpiryDateV2", expiryDate)
                firebaseAnalytics().setUserProperty(
                    "SubscriptionExpiryDateV2",
                    convertedInExpiryType
                )
                profileTracker().people.set(
                    "SubscriptionExpiryDateV2",
                    convertedInExpiryType
                )
            }

            activity.trackEventHelper.apply {
                val activeStatus =
                    if (!DateUtils.isExpired(subscription.expiryDate)) "Active" else "InActive"
                userAttributeTracker().setUserAttribute("SubscriptionActiveStatus", activeStatus)
                firebaseAnalytics().setUserProperty("SubscriptionActiveStatus", activeStatus)
                profileTracker().people.set("SubscriptionActiveStatus", activeStatus)
            }
            // The flag is set before the asynchronous fetch starts, so any later call takes the
            // else branch instead of fetching again.
            if (!activity.subscriptionExpiryShown.value) {
                activity.subscriptionExpiryShown.value = true
                val expiryDate = subscription.expiryDate
                // The day count is computed now, not when the fetch completes, and is handed to
                // the listener with the activity, the date and the subscription.
                val daysUntilExpiry = DateUtils.daysUntil(expiryDate)

                // Decide on the expiry warning once the remote config is ready
                Firebase.remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(
                        SubscriptionExpiryCompleteListener(daysUntilExpiry, activity, expiryDate, subscription)
                    )

            } else {
                // Checking isAdded and isVisible keeps a warning dialog that is already showing
                // from being registered again with null.
                if (!activity.subscriptionExpiryWarningDialog.isAdded && !activity.subscriptionExpiryWarningDialog.isVisible) {
                    activity.registerModal(SubscriptionExpiryWarningDialog::class.java, null)
                }
            }
        } else if (!activity.subscriptionExpiryWarningDialog.isAdded && !activity.subscriptionExpiryWarningDialog.isVisible) {
            // A user who is not signed up never shows the warning; the dialog is registered with
            // null unless it is already added or visible.
            activity.registerModal(SubscriptionExpiryWarningDialog::class.java, null)
        }
    }
}
