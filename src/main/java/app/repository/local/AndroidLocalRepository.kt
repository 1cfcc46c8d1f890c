/*
 * Backs LocalRepository on Android by looking up SDK services through ServiceLocator on every call
 * rather than holding them. Feature status and sync policy come from the core engine. The last
 * sync time lives in the preference store under "last_message_sync". Device info and the sync
 * interval come from the remote config provider.
 */
package app.repository.local

import android.content.Context
import app.config.RestUtils
import app.config.SdkConfig
import app.config.util.remoteconfig.RemoteConfig
import app.config.util.remoteconfig.RemoteConfigProvider
import app.feature.FeatureStatus
import app.store.ServiceLocator
import sdk.data.SdkMeta

/**
 * Android implementation of LocalRepository.
 */
class AndroidLocalRepository(
    private val context: Context,
    private val config: SdkConfig
) : LocalRepository {

    override fun getSyncStore(): FeatureStatus = ServiceLocator.getCoreEngine(context, config).getFeatureStatus()

    override fun clearLastSyncTime() {
        val preferenceStore = ServiceLocator.getPreferenceStore(context, config)
        // Removing the key makes getLastSyncTime fall back to 0 on the next read.
        preferenceStore.remove("last_message_sync")
    }

    override fun getBaseRequest(): SdkMeta = RestUtils.getBaseRequest(context)

    override fun isSyncAllowed(): Boolean {
        val coreEngine = ServiceLocator.getCoreEngine(context, config)
        val syncPolicy = coreEngine.getSyncPolicy()
        return syncPolicy.isAllowed
    }

    override fun getLastSyncTime(): Long {
        val preferenceStore = ServiceLocator.getPreferenceStore(context, config)
        // Returns 0 when no sync time has been stored yet.
        return preferenceStore.getLong("last_message_sync", 0L)
    }

    override fun setLastSyncTime(lastSyncTime: Long) {
        val preferenceStore = ServiceLocator.getPreferenceStore(context, config)
        // Writes the same key that getLastSyncTime reads and clearLastSyncTime removes.
        preferenceStore.putLong("last_message_sync", lastSyncTime)
    }

    override fun getDeviceInfo(): RemoteConfig = RemoteConfigProvider.getRemoteConfig()

    /**
     * Reads the remote config anew rather than going through getDeviceInfo.
     */
    override fun getSyncInterval(): Long = RemoteConfigProvider.getRemoteConfig().syncInterval
}
