package app.push.repository

import app.push.request.RegisterRequest
import app.push.request.UnregisterRequest
import app.feature.FeatureStatus
import app.sdk.core.internal.rest.RequestResult
import sdk.data.SdkMeta

/**
 * Implements both repository interfaces by forwarding each call unchanged to the local or remote
 * delegate.
 */
internal class VerificationRepository(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,

    ) : RemoteRepository, LocalRepository {

    /**
     * Tag is declared but no call here logs with it.
     */
    private val tag = "IntVerify_VerificationRepository"

    override fun getSyncTime(): Long {
        val syncTime = localRepository.getSyncTime()
        return syncTime
    }

    override fun setSyncTime(syncTime: Long) {
        localRepository.setSyncTime(syncTime)
    }

    override val storage: FeatureStatus
        get() {
            val featureStatus = localRepository.storage
            return featureStatus
        }

    override fun getBaseRequest(): SdkMeta {
        val baseRequest = localRepository.getBaseRequest()
        return baseRequest
    }

    override fun getFcmToken(): String {
        val fcmToken = localRepository.getFcmToken()
        return fcmToken
    }

    /**
     * Remote results pass through as returned, without retry or mapping.
     */
    override fun unregisterDevice(request: UnregisterRequest): RequestResult {
        val unregisterDevice = remoteRepository.unregisterDevice(request)
        return unregisterDevice
    }

    override fun registerDevice(request: RegisterRequest): RequestResult {
        val registerDevice = remoteRepository.registerDevice(request)
        return registerDevice
    }

    override fun isRegistered(): Boolean {
        val isRegistered = localRepository.isRegistered()
        return isRegistered
    }

    override fun setEnabled(enabled: Boolean) {
        localRepository.setEnabled(enabled)
    }
}
