/*
 * Implemented by screens; sourceId is required, while sourceName may be null.
 */
package shared.kids.core.ui.subscription.common

/**
 * A screen that tells the user their subscription has ended, naming where they were.
 */
interface SubscriptionHost {
    fun showSubscriptionEndedModal(sourceId: String, sourceName: String?)
}
