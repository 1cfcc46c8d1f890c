/*
 * Puts a local and a remote repository behind one object that implements both interfaces and
 * forwards each call to the matching delegate. canSyncCampaigns is its only logic of its own,
 * combining the sync store, remote config and local sync policy into one answer. storeLastSyncTime
 * is not overridden, so it reaches localRepository through setLastSyncTime.
 */
package app.repository

import app.config.SdkConfig
import app.feature.FeatureStatus
import app.pushamp.sync.SyncRequest
import app.pushamp.sync.SyncResult
import app.pushamp.task.RemoteRepository
import app.repository.local.LocalRepository
import sdk.data.SdkMeta

class CampaignRepository(
    @JvmField val localRepository: LocalRepository,
    @JvmField val remoteRepository: RemoteRepository,
    config: SdkConfig
) : LocalRepository, RemoteRepository {

    @JvmField val tag = "PushAmp_3.1.00_PushAmpRepository"

    // Every gate must pass before campaigns are synced.
    fun canSyncCampaigns(): Boolean {
        val isSdkEnabled = localRepository.getSyncStore().isSdkEnabled
        // getDeviceInfo() is called once per flag, so each flag reads the remote config afresh.
        val isRemoteConfigEnabled = getDeviceInfo().isEnabled
        val isSyncEnabled = getDeviceInfo().isSyncEnabled
        // Negates isSyncAllowed(), so the method returns true only when the three flags are true
        // and the local sync policy reports not allowed.
        val isSyncInterval = !localRepository.isSyncAllowed()

        return isSdkEnabled && isRemoteConfigEnabled && isSyncEnabled && isSyncInterval
    }


    override fun getSyncStore(): FeatureStatus = localRepository.getSyncStore()

    override fun clearLastSyncTime() = localRepository.clearLastSyncTime()

    override fun getBaseRequest(): SdkMeta = localRepository.getBaseRequest()

    override fun isSyncAllowed() = localRepository.isSyncAllowed()

    override fun getLastSyncTime(): Long = localRepository.getLastSyncTime()

    override fun fetchCampaigns(request: SyncRequest): SyncResult =
        remoteRepository.fetchCampaigns(request)

    override fun setLastSyncTime(lastSyncTime: Long) =
        localRepository.setLastSyncTime(lastSyncTime)

    override fun getDeviceInfo() = localRepository.getDeviceInfo()

    override fun getSyncInterval(): Long = localRepository.getSyncInterval()
}
