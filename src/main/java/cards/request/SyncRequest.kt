/*
 * Sync request carrying the last sync time and a list of card ids.
 */
package cards.request

import sdk.data.SdkMeta

data class SyncRequest(
    val baseRequest: SdkMeta,
    val requestId: String,
    val lastSyncTime: Long,
    val cardIdList: List<String>,
) : SdkMeta(baseRequest)
