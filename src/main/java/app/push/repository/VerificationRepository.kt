/*
 * Presents the local and remote repository interfaces as one object that callers can use for both.
 * It adds no logic of its own. Every local-state member forwards to localRepository, and both
 * network calls forward to remoteRepository.
 */
package app.push.repository

import app.push.request.RegisterRequest
import app.push.request.UnregisterRequest
import app.feature.FeatureStatus
import app.sdk.core.internal.rest.RequestResult
import sdk.data.SdkMeta

internal class VerificationRepository(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,

    ) : RemoteRepository, LocalRepository {

    private val tag = "IntVerify_VerificationRepository"

    override fun getSyncTime(): Long {
        return localRepository.getSyncTime()
    }

    override fun setSyncTime(syncTime: Long) {
        localRepository.setSyncTime(syncTime)
    }

    override val storage: FeatureStatus
        get() {
            return localRepository.storage
        }

    override fun getBaseRequest(): SdkMeta {
        return localRepository.getBaseRequest()
    }

    override fun getFcmToken(): String {
        return localRepository.getFcmToken()
    }

    override fun unregisterDevice(request: UnregisterRequest): RequestResult {
        return remoteRepository.unregisterDevice(request)
    }

    override fun registerDevice(request: RegisterRequest): RequestResult {
        return remoteRepository.registerDevice(request)
    }

    override fun isRegistered(): Boolean {
        return localRepository.isRegistered()
    }

    /**
     * With LocalRepositoryImpl, this writes the same registration flag that isRegistered reads.
     */
    override fun setEnabled(enabled: Boolean) {
        localRepository.setEnabled(enabled)
    }
}
