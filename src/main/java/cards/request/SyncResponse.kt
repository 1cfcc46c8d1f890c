/*
 * Sync result with a success flag and sync data, null by default.
 */
package cards.request

import app.card.data.SyncData

data class SyncResponse(
    val isSuccess: Boolean,
    val syncData: SyncData? = null
)
