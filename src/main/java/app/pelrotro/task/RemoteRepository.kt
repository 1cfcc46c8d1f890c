package app.pelrotro.task

import app.pelrotro.sync.SyncRequest
import app.pelrotro.sync.SyncResult

/**
 * Implementations turn every failure into an unsuccessful SyncResult instead of throwing.
 */
interface RemoteRepository {
    fun fetchCampaigns(request: SyncRequest): SyncResult
}
