package app.inapp.repository

import sdk.messaging.inapp.internal.model.entity.Campaign

/**
 * Mutable snapshot that InAppRepositoryImpl.updateCache refills. Every field starts empty, so
 * lookups before the first refresh find nothing.
 */
class InAppCache {
    var campaigns: List<Campaign> = emptyList()
    var triggerEvents: Set<String> = emptySet()
    var campaignList: List<Campaign> = emptyList()

    /** The campaigns shown by the SDK. */
    val generalCampaigns: List<Campaign>
        get() = campaigns.filter { it.campaignMeta.templateType != "SELF_HANDLED" }

    /** The campaigns handed to the app to show. */
    val selfHandledCampaigns: List<Campaign>
        get() = campaigns.filter { it.campaignMeta.templateType == "SELF_HANDLED" }
}
