package app.inapp.repository

import app.sdk.inapp.controller.model.meta.Campaign

/**
 * Mutable snapshot that InAppRepositoryImpl.updateCache refills. Every field starts empty, so
 * lookups before the first refresh find nothing.
 */
class InAppCache {
    var campaigns: List<Campaign> = emptyList()
    var triggerEvents: Set<String> = emptySet()
    var campaignList: List<Campaign> = emptyList()
}
