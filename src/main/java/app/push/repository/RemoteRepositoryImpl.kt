/*
 * Sends device register and unregister calls as POST requests to integration endpoints under the
 * PushUtils base URI. The body holds the request's config attributes under query_params, and the
 * request's appId is passed to createApiRequest. Each call hands the built request to HttpExecutor
 * and reduces the returned response to a RequestResult.
 */
package app.push.repository

import app.push.request.RegisterRequest
import app.push.request.UnregisterRequest
import org.json.JSONObject
import app.config.PushUtils
import app.sdk.config.util.network.HttpExecutor
import app.sdk.core.internal.rest.ApiRequest
import app.sdk.core.internal.rest.RequestResult

internal class RemoteRepositoryImpl(private val apiManager: ApiManager) : RemoteRepository {

    private val resultMapper = ResultMapper()

    override fun unregisterDevice(request: UnregisterRequest): RequestResult {
        val requestJson = JSONObject().apply {
            put("query_params", request.config.attributes)
        }

        val httpRequest = PushUtils.createApiRequest(
            PushUtils.getBaseUriBuilder().appendEncodedPath("integration/unregister_device").build(),
            ApiRequest.Method.POST,
            request.appId
        ).apply { body = requestJson }.build()

        val response = HttpExecutor(httpRequest).execute()
        // A null response maps to IO_EXCEPTION, and only status 200 counts as SUCCESS, so 201 or
        // 204 yield FAILURE.
        return if (response == null) RequestResult.IO_EXCEPTION
        else if (response.responseCode == 200) RequestResult.SUCCESS
        else RequestResult.FAILURE
    }

    override fun registerDevice(request: RegisterRequest): RequestResult {

        // The register body is built from the same attributes object as unregister, plus device
        // fields.
        val requestJson = JSONObject().apply {
            put("query_params", request.config.attributes)
        }.apply {
            // These puts write lat, lng, manufacturer, push_id and model into
            // request.config.attributes itself, so the caller's request keeps these keys after the
            // call.
            request.config.attributes.put("lat", request.location.latitude.toString())
            request.config.attributes.put("lng", request.location.longitude.toString())
            request.config.attributes.put("manufacturer", request.manufacturer)
            request.config.attributes.put("push_id", request.pushId)
            request.config.attributes.put("model", request.model)

        }

        val httpRequest = PushUtils.createApiRequest(
            PushUtils.getBaseUriBuilder().appendEncodedPath("integration/register_device").build(),
            ApiRequest.Method.POST,
            request.appId
        ).apply { body = requestJson }.build()

        val response = HttpExecutor(httpRequest).execute()
        // Same mapping as unregisterDevice: null gives IO_EXCEPTION, 200 gives SUCCESS, anything
        // else gives FAILURE.
        return if (response == null) RequestResult.IO_EXCEPTION
        else if (response.responseCode == 200) RequestResult.SUCCESS
        else RequestResult.FAILURE
    }
}
