/*
 * Keeps cards in a SQLite table and sync bookkeeping in a private SharedPreferences file. Card
 * rows are found by card_id, which the schema makes unique, and saveCard updates before it
 * inserts. Pending deletes and stats are each rewritten whole on every change: the current value
 * is read, changed and stored with apply. apply updates the in-memory preferences at once and
 * writes to disk in the background, so a read right after sees the change.
 */
package cards.repository.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.card.data.CardModel
import app.card.data.SyncInterval
import app.common.model.json.serializer.CampaignStateSerializer
import cards.model.CampaignState
import org.json.JSONArray
import org.json.JSONObject

/**
 * The cards kept on the device: the cards in a SQLite table (read and written through
 * [CardMarshaller]), and in the cards' preferences the sync times, the sync intervals the server
 * gave, the card ids deleted here and not yet sent, and each card's user activity not yet sent.
 */
class CardLocalStore(context: Context) {

    /**
     * Uses the application context, so the helper and the preferences do not hold on to an
     * Activity.
     */
    private val helper = CardDbHelper(context.applicationContext)
    private val prefs = context.applicationContext.getSharedPreferences("moe_cards_store", Context.MODE_PRIVATE)
    private val marshaller = CardMarshaller()

    /** Every stored card, deleted or not, by card id. */
    fun getCardsMap(): Map<String, CardModel> =
        helper.readableDatabase.rawQuery("SELECT $COLUMNS FROM $TABLE", null).use { marshaller.cursorToCardMap(it) }

    /** The stored cards not deleted here. */
    fun getCards(): List<CardModel> =
        helper.readableDatabase.rawQuery("SELECT $COLUMNS FROM $TABLE WHERE is_deleted = ?", arrayOf("0"))
            .use { marshaller.cursorToCards(it) }

    /** Adds the card, or replaces the stored card of the same card id. */
    fun saveCard(card: CardModel) {
        val values = marshaller.cardToContentValues(card)
        val db = helper.writableDatabase
        // Inserts only when the update matched no row, so a card id never gets a second row.
        if (db.update(TABLE, values, "card_id = ?", arrayOf(card.cardId)) == 0) {
            db.insert(TABLE, null, values)
        }
    }

    fun deleteCards(cardIds: Collection<String>) {
        val db = helper.writableDatabase
        for (cardId in cardIds) {
            // One delete per id; ids with no row are ignored.
            db.delete(TABLE, "card_id = ?", arrayOf(cardId))
        }
    }

    /** Stores a card's campaign state, pin and deletion time; the number of rows changed. */
    fun updateCardState(cardId: String, state: CampaignState, isPinned: Boolean, deletionTime: Long): Int {
        val values = android.content.ContentValues().apply {
            put("campaign_state", CampaignStateSerializer.campaignStateToJson(state).toString())
            put("is_pinned", if (isPinned) 1 else 0)
            put("deletion_time", deletionTime)
            // Every state update also clears the new-card mark.
            put("is_new_card", 0)
        }
        // Returns 0 when no row has the card id, and nothing is inserted in that case.
        return helper.writableDatabase.update(TABLE, values, "card_id = ?", arrayOf(cardId))
    }

    /** Marks the card deleted here and keeps its id until the server was told. */
    fun markDeleted(cardId: String) {
        val values = android.content.ContentValues().apply { put("is_deleted", 1) }
        helper.writableDatabase.update(TABLE, values, "card_id = ?", arrayOf(cardId))
        // getPendingDeletes returns a copy and + builds a new set, so the preference's own set is
        // not changed in place. A repeated id is kept once.
        prefs.edit().putStringSet(KEY_PENDING_DELETES, getPendingDeletes() + cardId).apply()
    }

    /**
     * Empty before any deletion is marked.
     */
    fun getPendingDeletes(): Set<String> = prefs.getStringSet(KEY_PENDING_DELETES, null)?.toSet() ?: emptySet()

    /** The server was told of these deletions: their cards go. */
    fun clearPendingDeletes(cardIds: Set<String>) {
        // Only the given ids leave the pending set; ids marked since then stay.
        prefs.edit().putStringSet(KEY_PENDING_DELETES, getPendingDeletes() - cardIds).apply()
        deleteCards(cardIds)
    }

    /** Keeps the card's latest user activity (show count, click, first seen) until it is sent. */
    fun saveStat(cardId: String, stat: JSONObject) {
        // Stats are one JSON object keyed by card id in a string preference, read as {} when none
        // is stored. Putting a card again replaces its entry.
        val stats = JSONObject(prefs.getString(KEY_STATS, "{}") ?: "{}")
        stats.put(cardId, stat)
        prefs.edit().putString(KEY_STATS, stats.toString()).apply()
    }

    /** The user activity not yet sent, one entry per card. */
    fun getStats(): JSONArray {
        // With nothing stored this reads {} and gives an empty array, which syncStats takes as
        // nothing to send.
        val stats = JSONObject(prefs.getString(KEY_STATS, "{}") ?: "{}")
        val result = JSONArray()
        for (key in stats.keys()) {
            result.put(stats.getJSONObject(key))
        }
        return result
    }

    fun clearStats() {
        // Removing the key makes the next read fall back to {}.
        prefs.edit().remove(KEY_STATS).apply()
    }

    /**
     * Returns 0 before the first sync, so every interval has already passed.
     */
    fun getLastSyncTime(): Long = prefs.getLong(KEY_LAST_SYNC, 0L)

    fun setLastSyncTime(time: Long) {
        prefs.edit().putLong(KEY_LAST_SYNC, time).apply()
    }

    fun getLastStatsSyncTime(): Long = prefs.getLong(KEY_LAST_STATS_SYNC, 0L)

    fun setLastStatsSyncTime(time: Long) {
        prefs.edit().putLong(KEY_LAST_STATS_SYNC, time).apply()
    }

    /** The intervals of the last sync; none before the first sync (every sync is due). */
    fun getSyncInterval(): SyncInterval? {
        // getLong throws JSONException when a key is missing, so these four keys must match the
        // ones saveSyncInterval writes.
        val json = prefs.getString(KEY_SYNC_INTERVAL, null) ?: return null
        val intervals = JSONObject(json)
        return SyncInterval(
            intervals.getLong("appOpen"), intervals.getLong("appInbox"),
            intervals.getLong("pullToRefresh"), intervals.getLong("userActivity")
        )
    }

    /** Keeps the sync intervals the server gave. */
    fun saveSyncInterval(syncInterval: SyncInterval) {
        prefs.edit().putString(
            KEY_SYNC_INTERVAL, JSONObject()
                .put("appOpen", syncInterval.appOpen).put("appInbox", syncInterval.appInbox)
                .put("pullToRefresh", syncInterval.pullToRefresh).put("userActivity", syncInterval.userActivity)
                .toString()
        ).apply()
    }

    /** Forgets every card and everything the syncs stored (the user logged out). */
    fun clearData() {
        // Clearing the preferences also drops pending deletes and stats not yet sent.
        helper.writableDatabase.delete(TABLE, null, null)
        prefs.edit().clear().apply()
    }

    private class CardDbHelper(context: Context) : SQLiteOpenHelper(context, "moe_cards", null, 1) {

        override fun onCreate(db: SQLiteDatabase) {
            // card_id is UNIQUE, so an insert with an id already stored is rejected; saveCard
            // updates first to avoid that.
            db.execSQL(
                "CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_id TEXT UNIQUE, category TEXT, " +
                    "campaign_state TEXT, visibility_status TEXT, last_updated_time INTEGER, campaign_payload TEXT, " +
                    "is_pinned INTEGER, deletion_time INTEGER, is_new_card INTEGER, is_deleted INTEGER, priority INTEGER)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private companion object {
        const val TABLE = "cards"

        /** In the order [CardMarshaller.cursorToCard] reads them. */
        const val COLUMNS = "_id, card_id, category, campaign_state, visibility_status, last_updated_time, " +
            "campaign_payload, is_pinned, deletion_time, is_new_card, is_deleted, priority"

        const val KEY_PENDING_DELETES = "pending_deletes"
        const val KEY_STATS = "pending_stats"
        const val KEY_LAST_SYNC = "last_sync_time"
        const val KEY_LAST_STATS_SYNC = "last_stats_sync_time"
        const val KEY_SYNC_INTERVAL = "sync_interval"
    }
}
