/*
 * Declares the local side of push verification state: sync time, registration flag, FCM token,
 * feature status and base request metadata.
 */
package app.push.repository

import app.feature.FeatureStatus
import sdk.data.SdkMeta

interface LocalRepository {
    val storage : FeatureStatus
    fun setSyncTime(syncTime: Long)
    fun getBaseRequest(): SdkMeta
    fun getSyncTime(): Long
    fun getFcmToken(): String
    fun isRegistered(): Boolean
    fun setEnabled(enabled: Boolean)
}
