/*
 * Chooses at most one in-app campaign. Storage supplies the global timing, and each campaign's
 * state supplies its show count and last shown time.
 */
package sdk.messaging.inapp.internal

import app.inapp.storage.CampaignStorage
import com.moengage.inapp.internal.InAppController
import sdk.messaging.inapp.internal.model.entity.Campaign

/**
 * Picks the campaign to show: the first of the highest priority (lowest number) that is not
 * expired, was not shown its maximum number of times, and whose own and the global least delay
 * since the last in-app have passed; a screen-bound campaign only on its screen (the screen given,
 * else the activity on screen).
 */
class CampaignSelector {

    fun selectCampaign(campaigns: List<Campaign>, storage: CampaignStorage, screenName: String?): Campaign? {
        val now = System.currentTimeMillis()
        // Only the last dotted segment is compared, so "com.app.HomeActivity" matches the screen
        // "HomeActivity"; a null screen never matches a screen-bound campaign.
        val screen = screenName ?: InAppController.getInstance().currentActivityName
        // Delays are in seconds and times in milliseconds: with lastShownTime 10,000 and
        // globalDelay 5, nothing is shown before 15,000.
        if (storage.lastShownTime + storage.globalDelay * 1000 > now) return null
        // sortedBy is stable, so campaigns of equal priority keep their input order.
        return campaigns.sortedBy { it.campaignMeta.priority }.firstOrNull { campaign ->
            val meta = campaign.campaignMeta
            val delivery = meta.deliveryControl
            // A negative maxTimes means no limit on how often a campaign is shown.
            meta.expiryTime > now &&
                (delivery.maxTimes < 0 || campaign.state.count < delivery.maxTimes) &&
                campaign.state.timestamp + delivery.minDelay * 1000 <= now &&
                (meta.screenName.isNullOrEmpty() || screen?.substringAfterLast('.') == meta.screenName)
        }
    }
}
