/*
 * Fetches in-app campaigns from the server and turns each reply into a result object. The
 * single-campaign and self-handled calls send their request through CampaignApiClient. The test
 * and live-sync calls build their own URIs with PushUtils and wrap the execution with
 * ApiResponseMapper. Every method passes a successful JSON body to CampaignJsonMapper. Exceptions
 * from JSON parsing and mapping are logged through SdkLogger and turned into failure results
 * instead of being thrown.
 */
package app.campaign.parser

import app.config.PushUtils
import app.sdk.core.internal.utils.StringUtils
import app.inapp.api.CampaignMetaRequest
import app.inapp.api.CampaignRequest
import app.inapp.api.CampaignResponse
import app.inapp.api.SyncResult
import app.inapp.api.TestCampaignResult
import app.sdk.core.internal.rest.ApiRequest
import app.network.ApiResponseMapper
import app.sdk.config.util.network.HttpResponse as ApiResult
import logger.SdkLogger
import org.json.JSONObject

class CampaignResponseParser : ResponseParser {

    /**
     * Only parseCampaign and parseSelfHandledCampaign use this client; parseTestCampaign and
     * parseSyncResponse build their requests themselves.
     */
    val apiClient = CampaignApiClient()
    /**
     * All four methods share this mapper; if it throws, the calling method's catch turns the
     * exception into a failure result.
     */
    val mapper = CampaignJsonMapper()

    override fun parseCampaign(request: CampaignRequest): CampaignResponse {
        // 999 is the status reported when no response arrived or when an exception occurs before
        // the real status is read.
        var statusCode = 999
        // This call is outside the try, so an exception it throws reaches the caller rather than
        // becoming a retriable result.
        val response = apiClient.sendCampaignRequest(request)
        try {
            if (response == null) {
                statusCode = 999
                return CampaignResponse(
                    statusCode = statusCode,
                    shouldClearCampaigns = false,
                )
            }
            statusCode = response.statusCode

            // Campaigns are cleared only after a 200 with a body; any other status, such as 404 or
            // 500, is returned as it is with shouldClearCampaigns false and not retriable.
            if (statusCode == 200 && response.responseBody != null) {
                val json = JSONObject(response.responseBody)
                // getString throws JSONException when template_type is missing; the catch then
                // returns a retriable result that keeps status 200.
                if ("SELF_HANDLED".equals(json.getString("template_type"))) {
                     return CampaignResponse(
                        statusCode = 200,
                        shouldClearCampaigns = true,
                        selfHandledCampaign = mapper.mapSelfHandledCampaign(json)
                    )
                }
                return CampaignResponse(
                    statusCode = 200,
                    shouldClearCampaigns = true,
                    campaign = mapper.mapCampaign(json)
                )
            } else {
                 return CampaignResponse(
                    statusCode = statusCode,
                    shouldClearCampaigns = false,
                )
            }

        } catch (e: Exception) {
            // Only this path sets isRetriable. JSON parsing and mapping run only in the 200
            // branch, so a failure there is returned as retriable with the status read so far.
            SdkLogger.errorWithThrowable("InApp_5.1.00_ResponseParser parseCampaignPayload() : Exception: ", e)
            return CampaignResponse(
                statusCode = statusCode,
                shouldClearCampaigns = false,
                isRetriable = true
            )
        }
    }

    /**
     * Same flow as parseCampaign, but every 200 body is mapped as a self-handled campaign without
     * checking template_type.
     */
    override fun parseSelfHandledCampaign(request: CampaignRequest): CampaignResponse {
        var statusCode = 999
        val response = apiClient.sendCampaignRequest(request)
        try {
            if (response == null) {
                statusCode = 999
                return CampaignResponse(
                    statusCode = statusCode,
                    shouldClearCampaigns = false,
                )
            }
            statusCode = response.statusCode

            if (statusCode == 200 && response.responseBody != null) {
                val json = JSONObject(response.responseBody)
                return CampaignResponse(
                    statusCode = response.statusCode,
                    shouldClearCampaigns = true,
                    selfHandledCampaign = mapper.mapSelfHandledCampaign(json)
                )
            } else {
                return CampaignResponse(
                    statusCode = statusCode,
                    shouldClearCampaigns = false,
                )
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ResponseParser selfHandledCampaignFromResponse() : ", e)
            return CampaignResponse(
                statusCode = statusCode,
                shouldClearCampaigns = false,
                isRetriable = true
            )
        }
    }

    override fun parseTestCampaign(request: CampaignRequest): TestCampaignResult {
        // Stays null if building or executing the request throws; the block below then reports "No
        // Internet Connection" whatever the real cause was.
        var response: ApiResult? = null
        try {
            // Build Request
            val uri =  PushUtils.getBaseUriBuilder()
                .appendEncodedPath("v3/campaigns/inapp/")
                .appendEncodedPath("test")
                .appendEncodedPath(request.campaignId)
                .appendQueryParameter("sdk_ver", request.sdkVersion.toString())
                .appendQueryParameter("os", request.os)
                .appendQueryParameter("unique_id", request.uniqueId)
                .build()

            // GET request to the test path. appendEncodedPath adds campaignId without encoding it
            // again, so it must already be percent-encoded.
            val apiRequest = PushUtils.createApiRequest(uri, ApiRequest.Method.GET ,request.appId)
            // Execute and map API Response
            response = ApiResponseMapper(apiRequest.execute()).toApiResult()
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ApiManager fetchTestCampaign() : Exception ", e)
        }

        return try {
            if (response == null) {
                TestCampaignResult(
                    success = false,
                    message = "No Internet Connection.\nPlease connect to internet and try again."
                )
            } else {
                when(response.statusCode) {
                    200 -> {
                        // A 200 with a null or empty body is a failure and carries no message.
                        if (StringUtils.isNullOrEmpty(response.responseBody)) {
                            TestCampaignResult(
                                success = false
                            )
                        } else {
                            val json = JSONObject(response.responseBody)
                            if ("SELF_HANDLED" == json.getString("template_type")) {
                                TestCampaignResult(
                                    success = true,
                                    selfHandledCampaign = mapper.mapSelfHandledCampaign(json)
                                )
                            } else {
                                TestCampaignResult(
                                    success = true,
                                    campaign = mapper.mapCampaign(json)
                                )
                            }

                        }
                    }
                    in 500..599 -> {
                        // Any status from 500 to 599, such as 503, gets this fixed server message.
                        TestCampaignResult(
                            success = false,
                            message = "Could not reach MoEngage Server.\n Please try again or contact MoEngage Support."
                        )
                    }
                    else -> {
                        // Other statuses, such as 400 or 404, take the message from errorBody's
                        // "error" field. A null or non-JSON errorBody, or a missing field, throws,
                        // and the catch then returns success false with no message.
                        val json = JSONObject(response.errorBody)
                        TestCampaignResult(
                            success = false,
                            message = json.getString("error")
                        )
                    }
                }
            }
        } catch (e : Exception) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ResponseParser parseTestCampaignResponse() : ", e)
            TestCampaignResult(
                success = false
            )
        }
    }

    override fun parseSyncResponse(inAppMetaRequest: CampaignMetaRequest): SyncResult {
        var response: ApiResult? = null
        try {
            // Build Request
            val uriBuilder = PushUtils.getBaseUriBuilder()
                .appendEncodedPath("v3/campaigns/inapp/")
                .appendEncodedPath("live")
                .appendQueryParameter("unique_id", inAppMetaRequest.uniqueId)
                .appendQueryParameter("sdk_ver", inAppMetaRequest.sdkVersion.toString())
                .appendQueryParameter("os", inAppMetaRequest.os)

            // The request body is {"query_params": params}, with the whole params object under
            // that one key.
            val payload = JSONObject().apply {
                put("query_params", inAppMetaRequest.queryParams.params)
            }

            // POST to the live path, with unique_id, sdk_ver and os as query parameters and the
            // payload as the body.
            val apiRequest = PushUtils.createApiRequest(uriBuilder.build(), ApiRequest.Method.POST, inAppMetaRequest.appId).apply {
                requestBody = payload
            }

            // Execute and map API Response
            response = ApiResponseMapper(apiRequest.execute()).toApiResult()

        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ApiManager fetchCampaignMeta() : Exception: ", e)
        }

        return try {
            // Only a 200 with a body counts as success; a null response, any other status or a
            // null body all give isSuccess false.
            if (response == null || response.statusCode != 200 || response.responseBody == null) {
                SyncResult(isSuccess = false)
            } else {
                val json = JSONObject(response.responseBody)
                SyncResult(
                    isSuccess = true,
                    campaigns = mapper.mapCampaigns(json),
                    syncInterval = json.optLong("sync_interval", -1L),
                    minDelay = json.getLong("min_delay_btw_inapps")
                )
            }
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("InApp_5.1.00_ResponseParser parseSyncResponse() : Exception ", e)
            SyncResult(isSuccess = false)
        }
    }
}
