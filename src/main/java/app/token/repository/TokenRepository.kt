/*
 * Declares token read and write, a feature-status lookup and an enabled check.
 */
package app.token.repository

import app.feature.FeatureStatus

interface TokenRepository {
    fun getToken(): String
    fun setToken(token: String)
    fun getDeviceInfo(): FeatureStatus
    fun isEnabled(): Boolean
}
