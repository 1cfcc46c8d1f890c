/*
 * Declares access to in-app campaign storage and sync state: last sync time and interval, dismiss
 * time and minimum delay, campaign queries by id, event or status, cleanup of expired or all
 * campaign data, shown campaign ids, and reading the sync configuration, which may throw
 * JSONException.
 */
package app.campaign.repository

import app.feature.FeatureStatus
import sdk.messaging.inapp.internal.model.entity.Campaign
import sdk.messaging.inapp.internal.model.entity.CampaignEvent
import app.inapp.storage.CampaignStorage
import org.json.JSONException
import sdk.data.SdkMeta

/**
 * Neither extension property below adds any logic: allCampaigns calls getAllCampaigns and
 * sdkInstance calls getSdkInstance each time it is read.
 */
interface CampaignRepository {

    fun getStorage(): CampaignStorage

    fun getSdkInstance(): FeatureStatus

    // Accessors
    fun getLastSyncTime(): Long
    fun saveLastSyncTime(time: Long)
    fun isSyncRequired(): Boolean
    fun getSyncInterval(): Long
    fun saveDismissTime(time: Long)
    fun saveMinDelay(delay: Long)

    // Campaign CRUD
    fun saveCampaigns(campaigns: List<Campaign>)
    fun getAllCampaigns(): List<Campaign>
    fun getCampaignById(campaignId: String): Campaign?
    fun getCampaignsForEvent(event: String): List<Campaign>
    fun getCampaignStatus(event: CampaignEvent, campaignId: String): Int
    fun getPendingCampaigns(): List<Campaign>

    // Cleanup
    fun deleteExpiredCampaigns(currentTime: Long)
    fun clearCampaigns()
    fun clearCampaignData()

    // Network Logic
    @Throws(JSONException::class)
    fun fetchSyncConfig(): SdkMeta

    fun getShownCampaignIds(): Set<String>
}

/** All stored campaigns. */
val CampaignRepository.allCampaigns: List<Campaign>
    get() = getAllCampaigns()

/** The SDK's state. */
val CampaignRepository.sdkInstance: FeatureStatus
    get() = getSdkInstance()
