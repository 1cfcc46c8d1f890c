package app.push.repository

import app.push.request.RegisterRequest
import app.push.request.UnregisterRequest
import org.json.JSONObject

internal class RemoteRepositoryImpl(private val apiManager: ApiManager) : RemoteRepository {

    private val resultMapper = ResultMapper()

    override fun unregisterDevice(request: UnregisterRequest): g.o.b.h.v.a {
        val requestJson = JSONObject().apply {
            // Unregister sends only the base query parameters, with no device fields added.
            put("query_params", request.b.a)
        }

        val httpRequest = g.o.b.d.m(
            g.o.b.d.n().appendEncodedPath("integration/unregister_device").build(),
            g.o.b.h.v.c.a.POST,
            request.a_4
        ).apply { c_3 = requestJson }.a()

        // The call runs synchronously, so this must not run on the main thread.
        val response = g.o.b.h.v.e(httpRequest).e()
        // A null response maps to IO_EXCEPTION, distinct from a server reply that is not 200.
        return if (response == null) g.o.b.h.v.a.IO_EXCEPTION
        else if (response.a_4 == 200) g.o.b.h.v.a.SUCCESS
        else g.o.b.h.v.a.FAILURE
    }

    override fun registerDevice(request: RegisterRequest): g.o.b.h.v.a {

        // The same map object is put under "query_params" and then filled, so the added fields
        // appear in the sent JSON.
        val requestJson = JSONObject().apply {
            put("query_params", request.b.a)
        }.apply {
            // Coordinates are sent as strings, for example 52.5 becomes "52.5".
            request.b.a.put("lat", request.location.latitude.toString())
            request.b.a.put("lng", request.location.longitude.toString())
            request.b.a.put("manufacturer", request.manufacturer)
            request.b.a.put("push_id", request.pushId)
            request.b.a.put("model", request.model)

        }

        val httpRequest = g.o.b.d.m(
            g.o.b.d.n().appendEncodedPath("integration/register_device").build(),
            g.o.b.h.v.c.a.POST,
            request.a_4
        ).apply { c_3 = requestJson }.a()

        val response = g.o.b.h.v.e(httpRequest).e()
        return if (response == null) g.o.b.h.v.a.IO_EXCEPTION
        else if (response.a_4 == 200) g.o.b.h.v.a.SUCCESS
        else g.o.b.h.v.a.FAILURE
    }
}
