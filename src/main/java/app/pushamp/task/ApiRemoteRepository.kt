/*
 * Fetches push campaigns from the server with one POST to the inbox-messages endpoint and turns
 * the reply into a SyncResult. fetchCampaigns adds the app-open flag, device model and last sync
 * time to the request's query params and sends them wrapped under query_params. It then parses
 * messagesInfo entry by entry through SyncResponseParser. Two separate try blocks keep sending
 * failures apart from parsing failures, and both end in SyncResult(false).
 */
package app.pushamp.task

import android.os.Build
import app.config.RestUtils
import app.network.ApiResponse
import app.network.ApiResponseReader
import app.network.HttpMethod
import app.pushamp.sync.SyncRequest
import app.pushamp.sync.SyncResult
import logger.SdkLogger
import org.json.JSONObject

class ApiRemoteRepository : RemoteRepository {
    private val fetchHelper = SyncTaskConstants()
    /**
     * Turns each messagesInfo entry into a string map; a null result drops that entry.
     */
    private val responseParser = SyncResponseParser()
    override fun fetchCampaigns(request: SyncRequest): SyncResult {
        val logTag = "PushAmp_3.1.00_RemoteRepository"
        SdkLogger.verbose("$logTag fetchCampaignsFromServer() : Will fetch campaigns from server.")
        // Stays null if building or sending the request throws, and the check below turns that
        // into a failed result.
        var response: ApiResponse? = null
        try {
            val apiUrl = RestUtils.getBaseUriBuilder()
                .appendEncodedPath("v1/getAndroidInboxMessages")
                .build()
            val apiRequest = RestUtils.createApiRequest(apiUrl, HttpMethod.POST, request.appId)
            val requestJson = request.identity
            val lastSyncTime = request.lastSyncTime
            val fromAppOpen = request.fromAppOpen
            requestJson.queryParams.put(
                "on_app_open",
                fromAppOpen
            )
            requestJson.queryParams.put("model", Build.MODEL)
            requestJson.queryParams.put(
                "last_updated",
                lastSyncTime.toString()
            )
            // The body holds only the params object, shaped as {"query_params": {...}}.
            val fieldsToPost = JSONObject().apply {
                put("query_params", requestJson.queryParams)
            }
            apiRequest.setBody(fieldsToPost)

            val apiResponse = apiRequest.build()
            response = ApiResponseReader(apiResponse).read()
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable(
                "PushAmp_3.1.00_ApiManager fetchCampaignsFromServer() : Exception ",
                e
            )
        }
        return try {
            // Only status 200 counts as success; a 204 or any other code yields SyncResult(false).
            if (response == null || response.statusCode != 200) {
                SdkLogger.verbose("PushAmp_3.1.00_ResponseParser parseSyncResponse() : Sync Failed.")
                SyncResult(false)
            } else {
                val responseJson = response.body
                // A 200 with no body is still a successful sync, just with no messages.
                if (responseJson == null) {
                    SdkLogger.verbose("PushAmp_3.1.00_ResponseParser parseSyncResponse() :  No response campaigns to show.")
                    SyncResult(true)
                } else {
                    val responseFields = JSONObject(responseJson)
                    // The flag comes from the response, not from request.fromAppOpen, and defaults
                    // to false.
                    val fromAppOpen =
                        responseFields.optBoolean("on_app_open", false)
                    if (!responseFields.has("messagesInfo")) {
                        SyncResult(true)
                    } else {
                        val jsonArray = responseFields.getJSONArray("messagesInfo")
                        val messageList = mutableListOf<Map<String, String>>()
                        // If one of three entries maps to null, two messages are kept; a
                        // non-object entry throws and fails the whole sync through the catch
                        // below.
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            responseParser.jsonPayloadToMap(jsonObject, fromAppOpen)?.let {
                                messageList.add(
                                    it
                                )
                            }
                        }
                        SyncResult(true, messageList)
                    }
                }
            }
        }catch (e:Exception){
            // Reached on a malformed body, such as text that is not a JSON object.
            SdkLogger.errorWithThrowable("PushAmp_3.1.00_ResponseParser parseSyncResponse() : Exception ",e)
            return SyncResult(false)
        }
    }
}
