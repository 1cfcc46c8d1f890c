/*
 * Implements TokenRepository by passing each of its four calls unchanged to the wrapped
 * repository, with no behavior of its own.
 */
package app.token.repository

import app.feature.FeatureStatus

class ForwardingTokenRepository(val localRepository: TokenRepository) : TokenRepository {

    override fun getToken(): String {
        return localRepository.getToken()
    }

    override fun setToken(token: String) {
        localRepository.setToken(token)
    }

    override fun getDeviceInfo(): FeatureStatus = localRepository.getDeviceInfo()

    override fun isEnabled(): Boolean = localRepository.isEnabled()
}
