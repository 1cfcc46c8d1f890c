/*
 * Declares the network calls that register or unregister a device, each reporting a RequestResult.
 */
package app.push.repository

import app.push.request.RegisterRequest
import app.push.request.UnregisterRequest
import app.sdk.core.internal.rest.RequestResult

interface RemoteRepository {
    fun unregisterDevice(request: UnregisterRequest): RequestResult
    fun registerDevice(request: RegisterRequest): RequestResult
}
