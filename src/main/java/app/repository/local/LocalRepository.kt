package app.repository.local

import app.config.util.remoteconfig.RemoteConfig
import app.feature.FeatureStatus
import sdk.data.SdkMeta

/**
 * Interface for local repository operations.
 */
interface LocalRepository {
    /**
     * Implementations back the last sync time with a stored long that reads as zero when absent.
     */
    fun getSyncStore(): FeatureStatus
    fun clearLastSyncTime()
    fun getBaseRequest(): SdkMeta
    fun isSyncAllowed(): Boolean
    fun getLastSyncTime(): Long
    fun setLastSyncTime(lastSyncTime: Long)
    /** The same as [setLastSyncTime], as the push-amp controller calls it after a sync. */
    fun storeLastSyncTime(lastSyncTime: Long) = setLastSyncTime(lastSyncTime)
    fun getDeviceInfo(): RemoteConfig
    fun getSyncInterval(): Long
}
