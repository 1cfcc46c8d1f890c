/*
 * Gives callers the config storage of the core engine built for the given context and config,
 * fetched through the service locator.
 */
package app.sdk.core.internal.storage

import android.content.Context
import app.config.SdkConfig
import app.storage.db.ConfigStorage
import app.store.ServiceLocator

/**
 * Hands out the SDK's storage: the core engine's.
 */
object StorageProvider {
    @JvmStatic
    fun getRepository(context: Context, sdkConfig: SdkConfig): ConfigStorage =
        ServiceLocator.getCoreEngine(context, sdkConfig).storage
}
