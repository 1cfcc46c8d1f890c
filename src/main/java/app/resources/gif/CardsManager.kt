/*
 * Builds one CardRepository on first use, over a CardLocalStore and a CardApiImpl, all given the
 * application context; later calls return that instance whatever context they pass.
 */
package app.resources.gif

import android.content.Context
import cards.internal.repository.ApiManager
import cards.internal.repository.CardApiImpl
import cards.parser.CardRepository
import cards.repository.db.CardLocalStore

/**
 * Hands out the one card repository of the app (cards on the device and the SDK's card server).
 */
object CardsManager {

    @Volatile
    private var repository: CardRepository? = null

    @JvmStatic
    fun getCardRepository(context: Context): CardRepository =
        repository ?: synchronized(this) {
            repository ?: CardRepository(
                context.applicationContext,
                CardLocalStore(context.applicationContext),
                CardApiImpl(ApiManager())
            ).also { repository = it }
        }
}
