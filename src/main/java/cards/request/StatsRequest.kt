/*
 * Request sending card stats as a JSON array, with SDK meta.
 */
package cards.request

import sdk.data.SdkMeta
import org.json.JSONArray

data class StatsRequest(
    val baseRequest: SdkMeta,
    val requestId: String,
    val payloadJson: JSONArray,
): SdkMeta(baseRequest)
