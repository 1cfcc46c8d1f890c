package mipush.internal

import android.content.Context
import app.config.SdkConfig
import app.sdk.core.internal.storage.StorageProvider
import app.feature.FeatureStatus

class PushRepository(val context: Context, val sdkConfig: SdkConfig) {

    /**
     * get feature status
     */
    fun getStorage(): FeatureStatus {
        return StorageProvider.getRepository(context, sdkConfig).storage
    }


    /**
     * get the saved push token
     */
    fun getToken(): String {
        return StorageProvider.getRepository(context, sdkConfig).pushTokens.oemToken
    }

    /**
     * save the push token
     */
    fun saveToken(pushToken: String) {
        StorageProvider.getRepository(context, sdkConfig).putString("mi_push_token", pushToken)
    }


    /**
     * save the name of the service the token was registered with
     */
    fun saveRegisteredService(serviceName: String) {
        StorageProvider.getRepository(context, sdkConfig).saveRegisteredService(serviceName)
    }

    /** The SDK's state, as the push module checks it. */
    fun getState(): FeatureStatus = getStorage()
}
