/*
 * Puts the local campaign store, the response parser and an in-memory cache behind one object,
 * delegating CampaignRepository calls to the local repository and ResponseParser calls to the
 * parser. As a result, calls such as fetchSyncConfig, parseCampaign and isSyncRequired resolve
 * through those delegates. Every fetch first checks isModuleEnabled. fetchCampaignMeta writes sync
 * results into local storage, and updateCache copies local state into the cache that the trigger
 * builder reads, so the cache shows only what was saved before updateCache runs. Payload fetches
 * return null on failure and report errors through ErrorReporter.
 */
package app.inapp.repository

import logger.SdkLogger
import sdk.data.SdkMeta
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.sdk.core.internal.utils.StringUtils
import app.sdk.inapp.controller.ErrorReporter
import app.sdk.inapp.controller.payload.CampaignPayload
import app.inapp.api.CampaignMetaRequest
import app.inapp.api.CampaignRequest
import app.inapp.api.CampaignResponse
import app.inapp.api.TestCampaignResult
import app.campaign.repository.CampaignRepository
import app.campaign.repository.allCampaigns
import app.campaign.repository.sdkInstance
import app.campaign.parser.ResponseParser

class InAppRepositoryImpl(
    @JvmField val localRepository: CampaignRepository,
    val remoteRepository: ResponseParser,
    @JvmField val cache: InAppCache
) : CampaignRepository by localRepository, ResponseParser by remoteRepository {
    val tag = "InApp_5.1.00_InAppRepository"

    fun fetchTestCampaignPayload(campaignId: String): TestCampaignResult? {
        SdkLogger.verbose("$tag fetchTestCampaignPayload() : Fetching in-app test campaign payload.")
        return try {
            if (!isModuleEnabled()) {
                return null
            }
            //setup required data for API Call.
            val sdkMeta = localRepository.fetchSyncConfig()
            val request = CampaignRequest(sdkMeta, campaignId)

            //Call API
            remoteRepository.parseTestCampaign(request)
        } catch (e: Exception) {
            SdkLogger.error("$tag fetchTestCampaignPayload() :  ", e)
            null
        }
    }

    /**
     * True only when all hold: the SDK instance is enabled, remote config enables both app and
     * in-app, and no sync is required. For example, with everything enabled but isSyncRequired
     * true, the result is false.
     */
    fun isModuleEnabled(): Boolean {
        val sdkEnabled: Boolean = localRepository.sdkInstance.isEnabled
        val moduleEnabled = if (sdkEnabled) {
            val config = RemoteConfigProvider.config
            config.isAppEnabled && config.isInAppEnabled
        } else {
            false
        }
        val result = moduleEnabled && !localRepository.isSyncRequired()
        SdkLogger.verbose("$tag isModuleEnabled() : isEnabled? $result")
        return result
    }

    /**
     * Replaces all three cache fields with the local repository's current values; nothing is
     * merged with the old contents.
     */
    fun updateCache() {
        SdkLogger.verbose("$tag updateCache() : Updating in-app cache.")
        with(cache) {
            campaigns = localRepository.allCampaigns
            triggerEvents = localRepository.getShownCampaignIds()
            campaignList = localRepository.getPendingCampaigns()
        }
    }

    fun fetchCampaignPayload(request: CampaignRequest, isPersistent: Boolean): CampaignPayload? {
        SdkLogger.verbose("$tag fetchCampaignPayload() : Fetching in-app campaign payload.")
        return try {
            if (!isModuleEnabled()) return null
            val response: CampaignResponse = parseCampaign(request)
            return if (response.isSuccessful) {
                val payload = response.payload
                // A payload whose primaryWidget is -1 is rejected unless the campaign is
                // persistent. For example, primaryWidget -1 with isPersistent false gives null,
                // and with isPersistent true returns the payload. A successful response with a
                // null payload also yields null.
                if (payload != null && payload.primaryWidget == -1 && !isPersistent) {
                    SdkLogger.error("$tag fetchCampaignPayload() : Primary widget missing for a campaign, which isn't persistent. Cannot show campaign. ")
                    null
                } else {
                    payload
                }
            } else {
                // A failed response can be reported twice: once when shouldReport is set, and
                // again when the status is neither 409 nor 200. For example, status 500 with
                // shouldReport true gives two reports, and 409 with shouldReport false gives none.
                if (response.shouldReport) {
                    ErrorReporter.getInstance().reportError(StringUtils.currentTimeString())
                }
                // Any status other than 409 or 200 is reported as well
                val statusCode = response.statusCode
                if (statusCode != 409 && statusCode != 200) {
                    ErrorReporter.getInstance().reportError(StringUtils.currentTimeString())
                }
                null
            }
        } catch (e: Exception) {
            SdkLogger.error("$tag fetchCampaignPayload() : ", e)
            null
        }
    }

    fun fetchCampaignMeta(): Boolean {
        try {
            SdkLogger.verbose("$tag fetchCampaignMeta() : Fetching in-app campaign meta")
            if (!isModuleEnabled()) return false
            val sdkMeta = localRepository.fetchSyncConfig()
            val metaRequest = CampaignMetaRequest(sdkMeta)
            val metaResponse = remoteRepository.parseSyncResponse(metaRequest)
            with(metaResponse) {
                SdkLogger.verbose("$tag fetchInAppCampaignMeta() : Sync Success: $isSuccess")
                SdkLogger.verbose("$tag fetchInAppCampaignMeta() : Sync Interval: $syncInterval")
                SdkLogger.verbose("$tag fetchInAppCampaignMeta() : Global Delay: $globalDelay")
                // The time is read before the success check, and on success it is saved as the
                // minimum delay.
                val currentTime = StringUtils.currentMillis()
                if (!isSuccess) {
                    return false
                }
                localRepository.saveMinDelay(currentTime)
                // A null campaign list from the response is saved as an empty list.
                localRepository.saveCampaigns(campaigns ?: emptyList())
                // The sync interval is saved only when positive. A global delay of zero or more
                // triggers deletion of expired campaigns, and a negative one skips it.
                if (syncInterval > 0L) {
                    localRepository.saveLastSyncTime(syncInterval)
                }
                if (globalDelay >= 0L) {
                    localRepository.deleteExpiredCampaigns(globalDelay)
                }
            }
            return true
        } catch (e: Exception) {
            SdkLogger.error("$tag fetchCampaignMeta():  ", e)
            return false
        }
    }


    /**
     * Unlike the other fetches, this has no try/catch, so parser exceptions reach the caller. It
     * uses the same double-reporting rule as fetchCampaignPayload.
     */
    fun fetchSelfHandledPayload(request: CampaignRequest): CampaignPayload? {
        SdkLogger.verbose("$tag fetchSelfHandledPayload() : Fetching in-app self handled campaign payload.")
        if (!isModuleEnabled()) {
            return null
        }
        val response = parseSelfHandledCampaign(request)
        return if (response.isSuccessful) {
            response.payload
        } else {
            if (response.shouldReport) {
                ErrorReporter.getInstance().reportError(StringUtils.currentTimeString())
            }
            // Any status other than 409 or 200 is reported as well
            val statusCode = response.statusCode
            if (statusCode != 409 && statusCode != 200) {
                ErrorReporter.getInstance().reportError(StringUtils.currentTimeString())
            }
            null
        }
    }

    /** Who asks, for the module's requests. */
    fun getSdkMeta(): SdkMeta = fetchSyncConfig()
}
