/*
 * Declares the storage contract for cards and their sync metadata, grouped into card writes, sync
 * bookkeeping and reads. Reads return CardModel lists, maps keyed by the card id string, sets of
 * ids and category names, while several writes report an Int result.
 */
package cards.repository.db

import app.card.data.CardModel
import app.card.data.SyncInterval
import app.feature.FeatureStatus
import cards.model.CampaignState
import java.util.LinkedList
import org.json.JSONArray
import sdk.data.SdkMeta

internal interface CardDao {
    fun getDatabaseHandle(): FeatureStatus

    // --- Card Operations ---
    fun insertCardsFromJson(cardsJson: JSONArray)
    fun insertCards(cards: SyncInterval)
    fun updateCards(updatedOldCards: List<CardModel>, updatedNewCards: List<CardModel>)
    fun updateCardStats(cardId: String, campaign: CampaignState, isInc: Boolean, lastShownTime: Long): Int
    fun deleteCardsOlderThan(timestamp: Long): Int
    /**
     * Takes the numeric row id as a Long, unlike the String card id used by getCardById and
     * updateCardStats.
     */
    fun deleteCardById(cardId: Long)
    fun clearAll()

    // --- Sync Metadata Operations ---
    fun getLastSyncTime(): Long
    fun setLastSyncTime(time: Long)
    fun setCardSyncEnabled(enabled: Boolean)

    // --- Card Retrieval Operations ---
    fun countCardsByCategory(category: String): Int
    fun getAllCards(): List<CardModel>
    fun hasCards(): Boolean
    fun getSyncData(): SdkMeta
    fun getCardsMap(): Map<String, CardModel>
    /**
     * These return mutable collections, so callers may add to or remove from the result they
     * receive.
     */
    fun getAllCardIds(): MutableSet<String>
    fun getCardsByState(state: String): MutableList<CardModel>
    fun getActiveCards(): List<CardModel>
    fun getCardsByCategory(category: String): MutableList<CardModel>
    fun getCategories(): List<String>
    fun getSyncMetadata(): SyncInterval?
    fun getCardById(cardId: String): CardModel?
    fun getCardIdsByTime(minutesAgo: Long): Set<String>
    /**
     * Returns a LinkedList, which gives callers an ordered list they can also take from at either
     * end.
     */
    fun getPendingCategories(): LinkedList<String>
    fun getDeletedCardIds(): Set<String>
    fun getTotalCardCount(): Long
    fun markCardsViewed(cardIds: MutableSet<String>)
    fun markCardsDeleted(cardIds: MutableSet<String>)
    fun updateCardVisibility(cardId: String, status: Boolean): Int
    fun resetTracking()
    fun clearExpired()
}
