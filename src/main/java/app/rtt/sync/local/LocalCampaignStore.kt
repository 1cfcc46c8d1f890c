/*
 * Declares the storage operations a campaign repository relies on: sync bookkeeping (last sync,
 * update, display and DND times), saving campaigns and looking them up by event or id, and the
 * user data and feature state used to build requests. CampaignRepository implements it by
 * delegating to the store it is given.
 */
package app.rtt.sync.local

import app.feature.FeatureStatus
import app.sdk.rtt.trigger.model.Campaign
import app.sdk.rtt.trigger.model.DndTime
import org.json.JSONException
import sdk.data.SdkMeta

/**
 * An interface which provides functionality expected of a local campaign storage.
 */
interface LocalCampaignStore {
    fun getSdkState(): FeatureStatus

    fun reset()

    @Throws(JSONException::class)
    fun getUserData(): SdkMeta

    fun isFeatureEnabled(): Boolean

    fun getLastSyncTime(): Long

    fun getCampaignsForEvent(eventName: String): List<Campaign>

    fun getCampaignById(campaignId: String): Campaign?

    fun setLastUpdateTime(time: Long)

    fun getLastShownTime(): Long

    fun countCampaignsSince(time: Long): Int

    fun getLastEventTime(): Long

    fun getActiveEventNames(): Set<String>

    fun getDisplayCount(campaign: Campaign): Int

    fun getTriggerEvents(): Set<String>

    fun setLastDisplayTime(time: Long)

    fun saveCampaigns(campaigns: List<Campaign>)

    fun getDndTime(): DndTime

    fun saveDndTime(dndTime: DndTime)

    fun saveLastSyncTime(lastSyncTime: Long)
}
