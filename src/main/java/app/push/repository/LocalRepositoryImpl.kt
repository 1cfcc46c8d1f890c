/*
 * Implements LocalRepository by reading and writing verification state through the storage of a
 * shared Analytics instance, and builds base request metadata from the context via PushUtils.
 * Every stored value goes through repository() on each access, which returns the instance held in
 * ServiceLocator.coreEngine or builds one and stores it there under a lock.
 */
package app.push.repository

import android.content.Context
import app.config.PushUtils
import app.config.SdkConfig
import app.feature.FeatureStatus
import app.storage.db.ConfigStorage
import app.storage.events.ApiRequestConfig
import app.storage.events.ApiRequestHandler
import app.store.ServiceLocator
import app.store.core.Analytics
import sdk.data.SdkMeta

internal class LocalRepositoryImpl(
    private val context: Context,
    private val sdkConfig: SdkConfig
) : LocalRepository {

    override val storage: FeatureStatus
        get() = repository().storage.getFeatureStatus()

    override fun setSyncTime(syncTime: Long) =
        repository().storage.setVerificationSyncTime(syncTime)

    override fun getBaseRequest(): SdkMeta =
        PushUtils.getSdkMeta(context)

    override fun getSyncTime(): Long =
        repository().storage.getVerificationSyncTime()

    override fun getFcmToken(): String =
        repository().storage.getPushTokens().fcmToken

    override fun isRegistered(): Boolean =
        repository().storage.isVerificationRegistered()

    override fun setEnabled(enabled: Boolean) =
        repository().storage.setVerificationRegistered(enabled)

    // Shared repository instance, created once on first use
    private fun repository(): Analytics {
        // Fast path without locking: once coreEngine is set, later calls return it directly.
        var instance: Analytics? = ServiceLocator.coreEngine
        if (instance == null) {
            synchronized(ServiceLocator::class.java) {
                // Re-read inside the lock so a thread that waited here reuses the instance another
                // thread just stored instead of building a second one.
                instance = ServiceLocator.coreEngine
                if (instance == null) {
                    instance = Analytics(
                        ApiRequestHandler(ApiRequestConfig()),
                        ConfigStorage(context, sdkConfig),
                        sdkConfig
                    )
                }
                // Runs even when the re-read found an instance, which writes the same value back.
                ServiceLocator.coreEngine = instance
            }
        }
        // Both branches leave instance non-null, so this assertion does not throw.
        return instance!!
    }

}
