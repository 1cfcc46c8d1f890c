/*
 * Keeps one PushRepository per process, built on the first call with that call's context and the
 * current config; later calls return it and ignore their context.
 */
package mipush.internal

import android.content.Context
import app.config.SdkConfig

/**
 * Class to provide data source to other entities.
 */
object RepositoryProvider {

    private var repository: PushRepository? = null
    private val lock = Any()

    @JvmStatic
    fun getRepository(context: Context): PushRepository {
        return repository ?: synchronized(lock) {
            repository ?: PushRepository(context, SdkConfig.getConfig()).apply { repository = this }
        }
    }
}
