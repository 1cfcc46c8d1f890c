/*
 * A lazily built, process-wide singleton holding three ConcurrentHashMaps keyed by card id, which
 * callers on any thread may read and change; being ConcurrentHashMaps, they reject null keys and
 * values.
 */
package app.resources

import cards.model.CampaignState
import cards.model.Card
import cards.model.DisplayControl

/**
 * What the cards module keeps in memory while the app runs, by card id: the cards last shown, their
 * display controls and their campaign states (counted up as the user sees and clicks them).
 */
class CardsSdk private constructor() {

    val cardCache: MutableMap<String, Card> = java.util.concurrent.ConcurrentHashMap()
    val displayControlCache: MutableMap<String, DisplayControl> = java.util.concurrent.ConcurrentHashMap()
    val campaignCache: MutableMap<String, CampaignState> = java.util.concurrent.ConcurrentHashMap()

    companion object {
        @Volatile
        private var instance: CardsSdk? = null

        @JvmStatic
        fun getInstance(): CardsSdk =
            instance ?: synchronized(CardsSdk::class.java) {
                instance ?: CardsSdk().also { instance = it }
            }
    }
}
