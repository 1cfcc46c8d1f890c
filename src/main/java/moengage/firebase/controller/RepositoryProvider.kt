/*
 * Lazily builds one shared FirebaseRepository around a ContextTokenRepository, made from the first
 * caller's context and the current SdkConfig, using double-checked locking on a private lock.
 */
package moengage.firebase.controller

import android.content.Context
import app.config.SdkConfig
import app.token.repository.ContextTokenRepository
import sdk.moengage.firebase.controller.repository.FirebaseRepository

internal object RepositoryProvider {

    private val lock = Any()
    private var repository: FirebaseRepository? = null

    fun getRepository(context: Context): FirebaseRepository {
        if (repository == null) {
            synchronized(lock) {
                if (repository == null) {
                    // Later calls return the same instance, and their context argument goes
                    // unused.
                    val repository = ContextTokenRepository(context, SdkConfig.getConfig())
                    FirebaseRepository(repository).also {
                        this.repository = it
                    }
                }
            }
        }
        return (repository
                ?: throw NullPointerException("null cannot be cast to non-null type com.moengage.firebase.internal.repository.FirebaseRepository"))
    }
}
