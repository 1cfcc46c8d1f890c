/*
 * Keeps the local card store in step with the server and records what the user does with cards.
 * syncCards checks the trigger's interval against the last sync time and sends the stored card
 * ids. It then applies deletions and new or changed cards, saves the sync time, and tells
 * CardController which categories changed. User actions go to the store at once. syncStats and
 * syncDeletedCards later send what has piled up and clear it only after a successful response, so
 * a failed send is retried on the next call.
 */
package cards.parser

import android.content.Context
import app.card.data.CardModel
import app.card.data.SyncInterval
import app.card.data.TriggerType
import app.cards.model.type.VisibilityType
import app.config.PushUtils
import cards.internal.repository.CardApi
import cards.model.CampaignState
import cards.model.Card
import cards.repository.db.CardLocalStore
import cards.request.DeleteRequest
import cards.request.StatsRequest
import cards.request.SyncRequest
import com.moengage.cards.internal.CardController
import logger.SdkLogger
import org.json.JSONObject
import java.util.UUID

/**
 * The cards of this user: synced from the SDK's server through [api] into [localStore], read by
 * the card screens, with the user's activity on them (shown, clicked, deleted) sent back.
 */
class CardRepository internal constructor(
    private val context: Context,
    val localStore: CardLocalStore,
    private val api: CardApi
) {
    private val tag = "Cards_2.1.00_CardRepository"
    private val parser = CardParser()

    /** The intervals between syncs the server gave; before the first sync every sync is due. */
    val syncInterval: SyncInterval
        get() = localStore.getSyncInterval() ?: SyncInterval(0, 0, 0, 0)

    /**
     * Syncs the cards when the interval of [syncType] has passed since the last sync, and tells the
     * card controller's listeners; true when cards were added, changed or deleted.
     */
    @Synchronized
    fun syncCards(syncType: TriggerType): Boolean {
        // The when is exhaustive over TriggerType, so a new trigger will not compile until it gets
        // an interval here.
        val interval = when (syncType) {
            TriggerType.APP_OPEN -> syncInterval.appOpen
            TriggerType.INBOX_OPEN -> syncInterval.appInbox
            TriggerType.PULL_TO_REFRESH -> syncInterval.pullToRefresh
        }
        val now = System.currentTimeMillis()
        // The interval is added straight to milliseconds. Example: a last sync at 1,000,000 with
        // an interval of 60,000 makes a sync due from 1,060,000. With no sync yet and zero
        // defaults, a sync is always due.
        if (localStore.getLastSyncTime() + interval > now) {
            SdkLogger.verbose("$tag syncCards() : Sync not due for $syncType.")
            CardController.instance.notifySyncComplete(syncType, false, emptySet())
            return false
        }
        val baseRequest = PushUtils.getBaseRequest(context)
        // Includes cards deleted here, so their ids are still sent and still matched below.
        val storedCards = localStore.getCardsMap()
        // The server compares the last sync time with the cards' updated_at, both in seconds.
        val response = api.syncCards(
            SyncRequest(baseRequest, UUID.randomUUID().toString(), localStore.getLastSyncTime() / 1000, storedCards.keys.toList())
        )
        val syncData = response.syncData
        // A failed or empty response leaves the last sync time as it was, so the next call is due
        // again.
        if (!response.isSuccess || syncData == null) {
            SdkLogger.verbose("$tag syncCards() : Sync failed.")
            CardController.instance.notifySyncComplete(syncType, false, emptySet())
            return false
        }
        syncData.syncInterval?.let { localStore.saveSyncInterval(it) }
        val changedCategories = mutableSetOf<String>()
        // Categories come from storedCards, which was read before the request, so they are known
        // even though deleteCards then removes the rows. Ids not stored here add no category.
        for (cardId in syncData.deletedCampaigns) {
            storedCards[cardId]?.let { changedCategories.add(it.category) }
        }
        localStore.deleteCards(syncData.deletedCampaigns)
        for (cardData in syncData.cardList) {
            val card = parser.toCardModel(cardData, baseRequest.uniqueId) ?: continue
            val stored = storedCards[card.cardId]
            // A card whose lastUpdatedTime equals the stored one is skipped and does not count as
            // a change.
            if (stored != null && stored.lastUpdatedTime == card.lastUpdatedTime) continue
            // A changed card keeps its row and what this user did with it here.
            localStore.saveCard(
                if (stored == null) card
                else card.copy(id = stored.id, campaignState = stored.campaignState, isNewCard = false, isDeleted = stored.isDeleted)
            )
            changedCategories.add(card.category)
        }
        // now was read before the request, so the next interval counts from when this sync began.
        localStore.setLastSyncTime(now)
        SdkLogger.verbose("$tag syncCards() : Synced, changed categories: $changedCategories")
        CardController.instance.notifySyncComplete(syncType, changedCategories.isNotEmpty(), changedCategories)
        return changedCategories.isNotEmpty()
    }

    /** Runs the sync of [trigger] (a pull to refresh); true when it brought new or changed cards. */
    fun fetchCardsForTrigger(trigger: TriggerType): Boolean = syncCards(trigger)

    /**
     * The cards to show in [category]: shown by the server, not deleted or expired, pinned first,
     * then by priority and newest first.
     */
    fun cardsByCategory(category: String): List<CardModel> {
        // now is in milliseconds, so a deletionTime of 500 keeps a card shown only while now is
        // below 500,000.
        val now = System.currentTimeMillis()
        // Example: A pinned with priority 1, plus B and C unpinned with priority 5 where C was
        // updated later, gives [A, C, B]. getCards has already left out cards deleted here.
        return localStore.getCards()
            .filter { it.category == category && it.visibilityStatus == VisibilityType.SHOW }
            // The deletion time is in seconds, like the expiry the server gives; -1 is none.
            .filter { it.deletionTime == -1L || it.deletionTime * 1000 > now }
            .sortedWith(compareByDescending<CardModel> { it.isPinned }.thenByDescending { it.priority }
                .thenByDescending { it.lastUpdatedTime })
    }

    /** Stores a card's state after the user saw or clicked it, and keeps its activity to send. */
    fun updateCardState(cardId: String, state: CampaignState, isPinned: Boolean, expiryTime: Long) {
        localStore.updateCardState(cardId, state, isPinned, expiryTime)
        // saveStat keeps one entry per card id, so this state replaces the card's earlier one and
        // only the latest counts are sent.
        localStore.saveStat(
            cardId, JSONObject()
                .put("card_id", cardId)
                .put("show_count", state.localShowCount)
                .put("is_clicked", state.isClicked)
                .put("first_seen", state.firstSeen)
                .put("first_delivered", state.firstReceived)
        )
    }

    /** Deletes the card here; the server hears of it on the next deletion sync. */
    fun deleteCard(card: Card) {
        // The row is only flagged, so getCards hides it at once while syncCards still sends its
        // id. The row is removed when syncDeletedCards succeeds.
        localStore.markDeleted(card.cardId)
    }

    /** Sends the user's activity on the cards kept since the last stats sync. */
    fun syncStats() {
        val stats = localStore.getStats()
        if (stats.length() == 0) return
        val response = api.syncStats(StatsRequest(PushUtils.getBaseRequest(context), UUID.randomUUID().toString(), stats))
        // On failure the stats stay and go out with the next call. With nothing stored, no request
        // is made.
        if (response.isSuccess) {
            localStore.clearStats()
            localStore.setLastStatsSyncTime(System.currentTimeMillis())
        }
    }

    /** Tells the server of the cards deleted here since the last deletion sync. */
    fun syncDeletedCards() {
        val cardIds = localStore.getPendingDeletes()
        if (cardIds.isEmpty()) return
        val response = api.deleteCards(DeleteRequest(PushUtils.getBaseRequest(context), cardIds, UUID.randomUUID().toString()))
        if (response.isSuccess) {
            // Only the ids sent are cleared, so deletions marked while the request ran stay
            // pending.
            localStore.clearPendingDeletes(cardIds)
        }
    }
}
