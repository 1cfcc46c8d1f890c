package app.push.repository

import app.push.request.RegisterRequest
import app.push.request.UnregisterRequest

/**
 * Both calls return a result status rather than throwing on a failed request.
 */
interface RemoteRepository {
    fun unregisterDevice(request: UnregisterRequest): g.o.b.h.v.a
    fun registerDevice(request: RegisterRequest): g.o.b.h.v.a
}
