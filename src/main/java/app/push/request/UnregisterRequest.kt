/*
 * Wraps base SdkMeta as the input for unregisterDevice.
 */
package app.push.request

import sdk.data.SdkMeta

data class UnregisterRequest(val request : SdkMeta) : SdkMeta(request)
