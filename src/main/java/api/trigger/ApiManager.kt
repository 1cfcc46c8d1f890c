/*
 * Sends trigger-campaign requests to the backend and turns the HTTP replies into result objects.
 * Each call builds a POST to a fixed path under the base URI, adds the device time zone to the
 * identity query params, and runs the request through HttpExecutor. Errors while building or
 * sending the request are logged and leave the response null. Both calls then report failure
 * through the result's flag rather than throwing.
 */
package api.trigger

import app.config.PushUtils
import app.sdk.core.internal.utils.StringUtils
import logger.SdkLogger
import app.sdk.core.internal.rest.ApiRequest
import app.sdk.config.util.network.HttpExecutor
import app.sdk.config.util.network.HttpResponse
import app.sdk.rtt.trigger.model.DndTime
import app.sdk.rtt.trigger.model.SyncData
import app.sdk.rtt.trigger.model.network.SyncRequest
import app.sdk.rtt.trigger.model.network.SyncResponse
import app.sdk.rtt.trigger.model.network.UisData
import app.sdk.rtt.trigger.model.network.UisRequest
import app.sdk.rtt.trigger.model.network.UisResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements TriggerApi, and hands the campaigns array from sync replies to the CampaignJsonParser
 * held in campaignParser.
 */
internal class ApiManager(private val apiManager: ApiUtils) : TriggerApi {

    private val campaignParser: CampaignJsonParser = CampaignJsonParser()

    /**
     * Posts last_sync_time and the known campaign ids. The returned SyncResponse is true only when
     * the reply is parsed into SyncData.
     */
    override fun syncCampaigns(syncRequest: SyncRequest) : SyncResponse {

        var httpResponse: HttpResponse? = null
        try {

            val baseUrl = PushUtils.getBaseUriBuilder().appendEncodedPath("v1/sdk-trigger/sync").build()
            val httpRequestBuilder =
                PushUtils.createApiRequest(baseUrl, ApiRequest.Method.POST, syncRequest.apiKey)

            val campaignArray = JSONArray()
            if (syncRequest.campaignIds.isNotEmpty()) {
                for (campaignId in syncRequest.campaignIds) {
                    campaignArray.put(campaignId)
                }
            }
            val payload =
                JSONObject().put("last_sync_time", syncRequest.lastSyncTime)
                    .put("campaign_ids", campaignArray)
            // Writes device_tz into the identity's query params before they are placed in the
            // payload.
            syncRequest.deviceInfo.identity.queryParams.put(
                "device_tz",
                syncRequest.timeZone
            )
            payload.put("query_params", syncRequest.deviceInfo.identity.queryParams)

            httpRequestBuilder.body = payload
            val apiRequest = httpRequestBuilder.build()
            val httpExecutor = HttpExecutor(apiRequest)
            httpResponse = httpExecutor.execute()
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("RTT_1.1.00_ApiManager syncCampaign() : ", e)
        }
        val responseParser = this.campaignParser
        return try {
            // Anything other than a 200 with a non-empty body gives SyncResponse(false), including
            // a null response from a failed request; for example, a 204 reply does.
            if (httpResponse != null && httpResponse.responseCode == 200 &&
                !StringUtils.isNullOrEmpty(httpResponse.responseBody)
            ) {
                SdkLogger.verbose("RTT_1.1.00_ResponseParser parseSyncResponse() : Parsing response.")
                val responseJson = JSONObject(httpResponse.responseBody)
                // min_delay_across_campaigns and campaigns are required keys, so a body of just {}
                // throws here and the catch below turns it into SyncResponse(false). Missing DND
                // start or end times default to -1.
                val minDelay = responseJson.getLong("min_delay_across_campaigns")
                val dndTime = DndTime(
                    responseJson.optLong("dnd_start_time", -1L),
                    responseJson.optLong("dnd_end_time", -1L)
                )
                // Campaigns that fail to parse are dropped by the parser rather than failing the
                // whole sync.
                val campaigns = responseParser.parseCampaigns(responseJson.getJSONArray("campaigns"))
                SyncResponse(true, SyncData(minDelay, dndTime, campaigns))
            } else {
                SyncResponse(false)
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("RTT_1.1.00_ResponseParser parseSyncResponse() : ", e)
            SyncResponse(false)
        }
    }

    override fun checkUserInSegment(uisRequest: UisRequest): UisResponse {
        var httpResponse: HttpResponse? = null
        try {
            val baseUrl = PushUtils.getBaseUriBuilder()
                .appendEncodedPath("v1/sdk-trigger/user-in-segment")
                .build()
            val httpRequestBuilder =
                PushUtils.createApiRequest(baseUrl, ApiRequest.Method.POST, uisRequest.apiKey)
            // Reuses the request's own payload object when there is one, so campaign_id and
            // query_params are added to it; otherwise it starts from an empty object.
            val payload = uisRequest.payload ?: JSONObject()
            payload.put("campaign_id", uisRequest.campaignId)
            uisRequest.deviceInfo.identity.queryParams
                .put("device_tz", uisRequest.timeZone)
            payload.put("query_params", uisRequest.deviceInfo.identity.queryParams)

            httpRequestBuilder.body = payload
            val apiRequest = httpRequestBuilder.build()
            val httpExecutor = HttpExecutor(apiRequest)
            httpResponse = httpExecutor.execute()
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("RTT_1.1.00_ApiManager uisRequest() : ", e)
        }
        return try {
            // Uses the same success rule as syncCampaigns: only a 200 with a non-empty body is
            // parsed.
            if (httpResponse != null && httpResponse.responseCode == 200 &&
                !StringUtils.isNullOrEmpty(httpResponse.responseBody)
            ) {
                val responseJson = JSONObject(httpResponse.responseBody)
                // Every field is optional here. Absent flags read as false and an absent payload
                // as an empty object, so a body of {} still yields UisResponse(true) with
                // user_in_segment false.
                val uisData = UisData(
                    responseJson.optBoolean("user_in_segment", false),
                    responseJson.optBoolean("show_notification", false),
                    responseJson.optJSONObject("payload") ?: JSONObject()
                )
                UisResponse(true, uisData)
            } else {
                UisResponse(false)
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("RTT_1.1.00_ResponseParser parseUisResponse() : ", e)
            UisResponse(false)
        }
    }
}
