/*
 * Declares the one call that turns a sync request into a SyncResult.
 */
package app.pushamp.task

import app.pushamp.sync.SyncRequest
import app.pushamp.sync.SyncResult

interface RemoteRepository {
    fun fetchCampaigns(request: SyncRequest): SyncResult
}
