/*
 * Implements CardApi by building a POST request with PushUtils for a path under the base URI,
 * sending it with ApiExecutor and turning the reply into a response object. Each method has two
 * separate try blocks. The first builds and sends the request. If it throws, response stays null.
 * The second block maps that null or the reply to a failed or successful result, so network and
 * build errors never reach the caller. Only syncCards parses the body. The stats and delete calls
 * look only at the status code.
 */
package cards.internal.repository

import app.config.PushUtils
import app.card.data.SyncData
import app.network.ApiExecutor
import app.network.ApiResponse
import app.sdk.core.internal.rest.ApiRequest as RequestBuilder
import cards.parser.CardParser
import cards.request.DeleteRequest
import cards.request.DeleteResponse
import cards.request.StatsRequest
import cards.request.StatsResponse
import cards.request.SyncRequest
import cards.request.SyncResponse
import logger.SdkLogger
import java.net.HttpURLConnection
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class CardApiImpl(private val apiManager: ApiManager) : CardApi {

    private val apiState = ApiState()

    override fun syncCards(syncRequest: SyncRequest): SyncResponse {
        // Starts as null, so any exception while building or executing leaves it null and the
        // mapping block below reports failure.
        var response: ApiResponse? = null
        try {
            with(apiManager) {
                val request = PushUtils.createApiRequest(
                    PushUtils.getBaseUriBuilder().appendEncodedPath("v1/cards/get").build(),
                    RequestBuilder.Method.POST,
                    syncRequest.appId
                ).apply {
                    requestBody = JSONObject().apply {
                        put("last_updated_time", syncRequest.lastSyncTime)
                        // Each previously synced card id becomes one array element; an empty list
                        // is sent as an empty array.
                        put("prev_sync_card_ids", JSONArray().apply { syncRequest.cardIdList.forEach { put(it) } })
                        put("request_id", syncRequest.requestId)
                        // The platform is lowercased with the device's default locale and wrapped
                        // in a one-element array, e.g. "ANDROID" becomes ["android"].
                        put("platforms", JSONArray().put(syncRequest.platform.lowercase(Locale.getDefault())))
                        put("unique_id", syncRequest.uniqueId)
                        put("query_params", syncRequest.requestMeta.queryParams)
                    }
                }.build()

                response = ApiExecutor(request).execute()
            }
        } catch (exception: Exception) {
            SdkLogger.errorWithThrowable("Cards_2.1.00_ApiManager syncCards() : ", exception)
        }

        return with(apiState) {
            try {
                val apiResponse = response
                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // yields SyncResponse(false).
                if (apiResponse != null && apiResponse.statusCode == HttpURLConnection.HTTP_OK) {
                    // A 200 reply with a null or empty body is still treated as a failed sync.
                    if (apiResponse.responseBody.isNullOrEmpty()) {
                        SyncResponse(false)
                    } else {
                        // getJSONObject and getJSONArray throw when a key is missing or has the
                        // wrong type, so data, card_categories, sync_intervals, deleted_card_ids
                        // and cards are all required; such a throw lands in the catch below and
                        // gives SyncResponse(false).
                        val responseData = JSONObject(apiResponse.responseBody).getJSONObject("data")
                        val cardParser = CardParser()
                        // Categories are passed on as the raw JSONArray, without parsing.
                        val cardCategories = responseData.getJSONArray("card_categories")
                        val syncInterval = cardParser.parseSyncInterval(responseData.getJSONObject("sync_intervals"))
                        val deletedCardIds = PushUtils.jsonArrayToStringSet(responseData.getJSONArray("deleted_card_ids"))
                        val cards = cardParser.parseCards(responseData.getJSONArray("cards"))
                        // Unlike the fields above, show_all_tab is optional and defaults to false
                        // when absent.
                        val showAllTab = responseData.optBoolean("show_all_tab", false)
                        SyncResponse(true, SyncData(cardCategories, syncInterval, deletedCardIds, cards, showAllTab))
                    }
                } else {
                    SyncResponse(false)
                }
            } catch (exception: Exception) {
                // Malformed JSON or a parser exception is logged and reported as a failed sync
                // rather than rethrown.
                SdkLogger.errorWithThrowable("Cards_2.1.00_ResponseParser parseSyncResponse() : ", exception)
                SyncResponse(false)
            }
        }
    }

    override fun syncStats(statsRequest: StatsRequest): StatsResponse {
        var response: ApiResponse? = null
        try {
            with(apiManager) {
                val request = PushUtils.createApiRequest(
                    PushUtils.getBaseUriBuilder().appendEncodedPath("v1/cards/user").build(),
                    RequestBuilder.Method.POST, statsRequest.appId
                ).apply {
                    requestBody = JSONObject().apply {
                        put("request_id", statsRequest.requestId)
                        put("unique_id", statsRequest.uniqueId)
                        put("query_params", statsRequest.baseRequest.requestMeta.queryParams)
                        put("data", statsRequest.payloadJson)
                    }
                }.build()

                response = ApiExecutor(request).execute()
            }
        } catch (exception: Exception) {
            SdkLogger.errorWithThrowable("Cards_2.1.00_ApiManager syncStats() : ", exception)
        }

        return with(apiState) {
            // A null response makes the safe call compare null with 200, which is false, so a send
            // failure yields StatsResponse(false).
            val isSuccess = response?.statusCode == HttpURLConnection.HTTP_OK
            StatsResponse(isSuccess)
        }
    }

    override fun deleteCards(deleteRequest: DeleteRequest): DeleteResponse {
        var response: ApiResponse? = null
        try {
            with(apiManager) {
                val request = PushUtils.createApiRequest(
                    PushUtils.getBaseUriBuilder().appendEncodedPath("v1/cards/user/delete").build(),
                    RequestBuilder.Method.POST, deleteRequest.appId
                ).apply {
                    requestBody = JSONObject().apply {
                        put("request_id", deleteRequest.requestId)
                        // Builds a one-element data array, e.g. uniqueId "u1" and cardIds
                        // ["a","b"] give [{"unique_ids":["u1"],"card_ids":["a","b"]}].
                        put(
                            "data", JSONArray().put(
                                JSONObject().apply {
                                    put("unique_ids", JSONArray().put(deleteRequest.uniqueId))
                                    put("card_ids", JSONArray().apply { deleteRequest.cardIds.forEach { put(it) } })
                                }
                            )
                        )
                        put("query_params", deleteRequest.requestMeta.queryParams)
                    }
                }.build()

                response = ApiExecutor(request).execute()
            }
        } catch (exception: Exception) {
            SdkLogger.errorWithThrowable("Cards_2.1.00_ApiManager deleteCards() : ", exception)
        }

        return with(apiState) {
            // Same rule as syncStats: success only on status 200, and false when the send failed
            // and response is null.
            val isSuccess = response?.statusCode == HttpURLConnection.HTTP_OK
            DeleteResponse(isSuccess)
        }
    }
}
