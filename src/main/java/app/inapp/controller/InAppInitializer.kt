/*
 * Lazily builds the single in-app repository shared through InAppRepositoryHolder. The first check
 * skips the lock once the repository exists. The second check, made under a lock on the holder's
 * class, keeps two racing callers from building two. The cache is filled from stored campaigns
 * before the repository is placed in the holder.
 */
package app.inapp.controller

import android.content.Context
import app.campaign.parser.CampaignResponseParser
import app.config.SdkConfig
import app.inapp.repository.InAppCache
import app.inapp.repository.InAppRepositoryImpl
import sdk.messaging.inapp.internal.repository.local.LocalRepositoryImpl

/**
 * Makes the in-app module's repository (once, in [InAppRepositoryHolder]) with its cache filled
 * from the stored campaigns.
 */
internal object InAppInitializer {

    @JvmStatic
    fun initialize(context: Context): InAppRepositoryImpl =
        InAppRepositoryHolder.repository ?: synchronized(InAppRepositoryHolder::class.java) {
            InAppRepositoryHolder.repository ?: InAppRepositoryImpl(
                LocalRepositoryImpl(context.applicationContext ?: context, SdkConfig.getConfig()),
                CampaignResponseParser(),
                InAppCache()
            ).also {
                it.updateCache()
                InAppRepositoryHolder.repository = it
            }
        }
}
