package app.rtt.sync

import app.config.PushUtils
import app.config.SdkConfig
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.sdk.evaluator.ConditionEvaluator
import app.sdk.rtt.trigger.model.Campaign
import app.sdk.rtt.trigger.model.network.SyncRequest as CampaignSyncRequest
import app.sdk.rtt.trigger.model.network.UisData
import app.sdk.rtt.trigger.model.network.UisRequest
import app.rtt.sync.local.LocalCampaignStore
import app.rtt.trigger.CampaignEvaluator
import app.rtt.trigger.RttController
import api.trigger.TriggerApi
import core.attribute.EventUtils
import logger.SdkLogger
import org.json.JSONException
import sdk.data.Event
import java.util.TimeZone

/**
 * [CampaignRepository] combines the remote and the local campaign repositories and delegates
 * to them.
 */
class CampaignRepository(
    private val remoteRepository: TriggerApi,
    val localRepository: LocalCampaignStore,
    private val cache: CampaignCache,
    sdkConfig: SdkConfig,
) : TriggerApi by remoteRepository, LocalCampaignStore by localRepository {

    private val logTag: String = "RTT_1.1.00_RttRepository"

    /**
     * Handle the api call to check if the user fits the campaign description. In other words,
     * should the user see the `campaign`?
     *
     * @param campaign to check if the user 'fits the criteria' of the campaign.
     * @return the response data, or null if the request was not successful.
     */
    @Throws(JSONException::class)
    fun requestUisMessage(campaign: Campaign, event: Event): UisData? {
        // Uses the device's default time zone id.
        val uisRequest = UisRequest(
            userData = getUserData(),
            campaignId = campaign.campaignId,
            eventData = EventUtils.getDataPointJson(event.name, event.attributes),
            timezone = TimeZone.getDefault().id
        )
        val response = remoteRepository.checkUserInSegment(uisRequest)
        // Any unsuccessful response maps to null, the same as a successful response without data.
        return if (response.success) {
            return response.data
        } else {
            null
        }
    }

    /**
     * Returns the first campaign for the event that may be shown and whose condition is satisfied.
     * @param event the triggering event
     * @return the campaign to show to the user.
     */
    fun getCampaignToShow(event: Event): Campaign? {
        try {
            val identifier = event.name
            // Retrieve all the campaigns for the trigger event from the local store
            var campaigns = getCampaignsForEvent(identifier)

            if (campaigns.isEmpty()) {
                return null
            }

            SdkLogger.verbose("$logTag getCampaignToShow() : Campaigns for event $campaigns")

            // Campaigns are tried in store order and the first passing both checks wins, so that
            // order decides which one is shown.
            val campaignEvaluator = CampaignEvaluator()
            // The last sync time is passed as the display-limit argument of the evaluator.
            val globalDisplayLimit = getLastSyncTime()
            val limitToTimestamp = System.currentTimeMillis()

            for (campaign in campaigns) {
                val isValidCampaign = campaignEvaluator.canShowTriggerMessage(
                    campaign,
                    globalDisplayLimit,
                    limitToTimestamp
                )

                if (isValidCampaign && hasConditionSatisfied(event, campaign)) {
                    return campaign
                }
            }

            SdkLogger.verbose("$logTag getCampaignToShow() : Did not find a valid campaign.")
        } catch (t: Exception) {
            SdkLogger.error("$logTag getCampaignToShow() : $t")
        }

        return null
    }

    /**
     * Evaluates whether the condition of a campaign is satisfied for a given event in real-time.
     *
     * @param event The [Event] triggering the evaluation, containing associated attributes.
     * @param campaign The [Campaign] containing the condition to be evaluated.
     * @return `true` if the condition is satisfied; `false` otherwise.
     */
    fun hasConditionSatisfied(event: Event, campaign: Campaign): Boolean {
        try {
            // Event attributes are transformed before evaluation, and the condition sees only the
            // transformed map.
            val attributes = PushUtils.transformEventAttributes(event.attributes)
            SdkLogger.verbose("$logTag hasConditionSatisfied() : condition: ${campaign.trigger.condition} \n attributes: $attributes")

            return ConditionEvaluator(campaign.trigger.condition, attributes).evaluate()
        } catch (t: Exception) {
            SdkLogger.error("$logTag hasConditionSatisfied() : $t")
        }

        return false
    }

    /**
     * Fetches the latest campaigns from the remote repository, stores them locally and caches
     * the trigger event names.
     *
     * @throws JSONException
     */
    @Throws(JSONException::class)
    fun syncCampaigns() {
        // Built before the try block, so a JSONException from the user data reaches the caller
        // instead of being logged here.
        val syncRequest = CampaignSyncRequest(
            userData = getUserData(),
            triggerEventNames = getActiveEventNames(),
            lastSyncTime = getLastSyncTime(),
            timezone = TimeZone.getDefault().id
        )
        try {
            // Both remote flags must be on before the local SDK state is even checked.
            if (RemoteConfigProvider.remoteConfig.rttEnabled.not() || RemoteConfigProvider.remoteConfig.sdkEnabled.not()) {
                SdkLogger.verbose("$logTag syncCampaigns() : Account or feature blocked will not make api call.")
                return
            }
            val syncRequired = getSdkState().isSdkEnabled
            if (!syncRequired) {
                SdkLogger.verbose("$logTag syncCampaigns() : SDK disabled.")
            } else {
                // Otherwise, make synchronous api call.
                SdkLogger.verbose("$logTag syncCampaigns() : Will sync campaigns")
                val campaignSyncResponse = remoteRepository.syncCampaigns(syncRequest)
                // A failed or empty response leaves all stored data, the sync time and the cache
                // untouched.
                if (campaignSyncResponse.success && campaignSyncResponse.data != null) {
                    val rttSuccessData = campaignSyncResponse.data
                    // Store the synced data locally
                    saveLastSyncTime(rttSuccessData.lastSyncTime)

                    saveDndTime(rttSuccessData.dndTime)
                    setLastUpdateTime(System.currentTimeMillis())

                    // Set before campaigns are saved, so it is already true if saving then throws.
                    RttController.initialised = true

                    saveCampaigns(rttSuccessData.campaigns)

                    // The returned count is not used.
                    countCampaignsSince(System.currentTimeMillis())

                    // Updated last, only after the save, so the cache never lists events for
                    // campaigns not yet stored.
                    cache.triggerEvents = getTriggerEvents()
                    SdkLogger.verbose("$logTag syncCampaigns() : Trigger Events: ${cache.triggerEvents}")
                }
            }
        } catch (t: Exception) {
            SdkLogger.error("$logTag syncCampaigns() : $t")
        }
    }
}
