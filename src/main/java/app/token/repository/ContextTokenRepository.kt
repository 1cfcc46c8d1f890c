/*
 * Implements TokenRepository over the storage repository returned by StorageProvider for the held
 * context and config, calling getRepository anew in every method. getToken reads fcmToken from the
 * stored push tokens, while setToken writes to the "registration_id" key. isEnabled reports the
 * stored push status.
 */
package app.token.repository

import android.content.Context
import app.config.SdkConfig
import app.sdk.core.internal.storage.StorageProvider
import app.feature.FeatureStatus

class ContextTokenRepository(val context: Context, val sdkConfig: SdkConfig) : TokenRepository {
    override fun getToken(): String = StorageProvider.getRepository(context, sdkConfig).getPushTokens().fcmToken

    override fun setToken(token: String) {
        StorageProvider.getRepository(context, sdkConfig).putString("registration_id", token)
    }

    override fun getDeviceInfo(): FeatureStatus {
        return StorageProvider.getRepository(context, sdkConfig).getFeatureStatus()
    }

    override fun isEnabled(): Boolean {
        return StorageProvider.getRepository(context, sdkConfig).getPushStatus().isEnabled
    }
}
