/*
 * Posts report and log payloads to paths, taken from ApiRequestConfig, under the SDK's base uri.
 * Both public methods go through one private post, which builds the request, attaches the JSON
 * body, runs it and reduces the outcome to a Boolean.
 */
package app.storage.events

import app.config.PushUtils
import app.sdk.config.util.network.HttpExecutor
import app.sdk.core.internal.rest.ApiRequest
import logger.SdkLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the SDK's reports to its servers. Each call blocks until the server answered.
 */
class ApiRequestHandler(private val config: ApiRequestConfig) {
    private val tag = "Core_ApiRequestHandler"

    /** Posts one batch of interactions; true when the server took it. */
    fun sendBatch(appId: String?, batch: JSONObject): Boolean = post(config.reportPath, appId, batch)

    /** Posts log lines; true when the server took them. */
    fun sendLogs(appId: String?, logs: JSONArray): Boolean =
        post(config.logsPath, appId, JSONObject().put("logs", logs))

    /**
     * Only a 200 response counts as success. A null response, any other status and any thrown
     * exception all give false, and exceptions are logged rather than rethrown.
     */
    private fun post(path: String, appId: String?, body: JSONObject): Boolean {
        return try {
            val uri = PushUtils.getBaseUriBuilder().appendEncodedPath(path).build()
            val request = PushUtils.createApiRequest(uri, ApiRequest.Method.POST, appId)
            request.body = body
            val response = HttpExecutor(request.build()).execute()
            response != null && response.responseCode == 200
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("$tag post() : ", e)
            false
        }
    }
}
