/*
 * Builds the request URI with query parameters and a JSON body from a CampaignRequest, then runs
 * it as a POST with the app id. Any exception along the way is logged and turned into a null
 * result.
 */
package app.campaign.parser

import app.config.PushUtils
import app.inapp.api.CampaignRequest
import app.sdk.config.util.network.HttpResponse
import app.sdk.core.internal.rest.ApiRequest
import logger.SdkLogger
import org.json.JSONObject

/**
 * Asks the server for one in-app campaign (POST v3/campaigns/inapp/{id}) with the screen it is for,
 * the event that triggered it and the device's query parameters.
 */
class CampaignApiClient {

    fun sendCampaignRequest(request: CampaignRequest): HttpResponse? {
        return try {
            // The campaign id goes in through appendEncodedPath, so it is inserted as it stands,
            // without escaping.
            val uri = PushUtils.getBaseUriBuilder()
                .appendEncodedPath("v3/campaigns/inapp/")
                .appendEncodedPath(request.campaignId)
                .appendQueryParameter("sdk_ver", request.sdkVersion.toString())
                .appendQueryParameter("os", request.os)
                .appendQueryParameter("unique_id", request.uniqueId)
                .build()
            // query_params is always sent and holds the device's configured attributes.
            val body = JSONObject().put("query_params", request.sdkMeta.config.attributes)
            // screen_name is sent only when the request has one.
            request.screenName?.let { body.put("screen_name", it) }
            // The event object is sent only for a triggered request, carrying its name, attributes
            // and time.
            request.triggerData?.let {
                body.put("event", JSONObject().put("name", it.eventName).put("attributes", it.attributes).put("time", it.time))
            }
            val apiRequest = PushUtils.createApiRequest(uri, ApiRequest.Method.POST, request.appId)
            apiRequest.body = body
            // Returns whatever response execute gives back.
            apiRequest.execute()
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("InApp_CampaignApiClient sendCampaignRequest() : ", e)
            null
        }
    }
}
