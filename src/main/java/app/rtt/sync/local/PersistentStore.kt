/*
 * Backs LocalCampaignStore with an SQLite table and SharedPreferences keys. Reads go through
 * query, which selects COLUMNS and lets CampaignMarshaller turn the rows into Campaign objects.
 * Writes use the marshaller's ContentValues or targeted column updates. saveCampaigns merges a
 * sync into the table so stored show counts survive, getDisplayCount writes a showing back, and
 * reset empties the table and the sync, shown and DND keys. Times are longs read with 0 as the
 * default; DND times default to -1.
 */
package app.rtt.sync.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.config.PushUtils
import app.config.SdkConfig
import app.feature.FeatureStatus
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.sdk.rtt.trigger.model.Campaign
import app.sdk.rtt.trigger.model.DndTime
import app.store.ServiceLocator
import org.json.JSONObject
import sdk.data.SdkMeta

/**
 * The trigger campaigns kept on the device (database "MOERtt", one row per campaign, columns in
 * the order [CampaignMarshaller] reads them) and the module's sync state in the SDK preferences.
 */
class PersistentStore(private val context: Context, private val sdkConfig: SdkConfig) : LocalCampaignStore {

    private val marshaller = CampaignMarshaller()
    /**
     * Falls back to the given context when it has no application context.
     */
    private val database = Database(context.applicationContext ?: context)
    private val preferences = context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE)

    override fun getSdkState(): FeatureStatus =
        ServiceLocator.getCoreEngine(context, sdkConfig).storage.getFeatureStatus()

    override fun reset() {
        // Deletes every row; the table itself stays.
        database.writableDatabase.delete(TABLE, null, null)
        preferences.edit().remove(KEY_LAST_SYNC).remove(KEY_LAST_SHOWN).remove(KEY_DND).apply()
    }

    override fun getUserData(): SdkMeta = PushUtils.getSdkMeta(context)

    /**
     * Read from the remote config on each call, not stored here.
     */
    override fun isFeatureEnabled(): Boolean = RemoteConfigProvider.config.isRttEnabled

    /**
     * 0 until a sync time has been saved.
     */
    override fun getLastSyncTime(): Long = preferences.getLong(KEY_LAST_SYNC, 0L)

    /** The active campaigns of the event, highest priority (lowest number) first. */
    override fun getCampaignsForEvent(eventName: String): List<Campaign> =
        query("event_name = ? AND status = ?", arrayOf(eventName, "active"), "priority ASC, last_updated_time DESC")

    /** The campaign of that campaign id (or, as scheduled pushes name it, that row id). */
    override fun getCampaignById(campaignId: String): Campaign? =
        query("campaign_id = ? OR _id = ?", arrayOf(campaignId, campaignId), null).firstOrNull()

    /**
     * Read back by getLastEventTime, under the same key.
     */
    override fun setLastUpdateTime(time: Long) = preferences.edit().putLong(KEY_LAST_UPDATE, time).apply()

    override fun getLastShownTime(): Long = preferences.getLong(KEY_LAST_SHOWN, 0L)

    /** How many campaigns were shown since the time. */
    override fun countCampaignsSince(time: Long): Int =
        database.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE WHERE last_show_time >= ?", arrayOf(time.toString()))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    override fun getLastEventTime(): Long = preferences.getLong(KEY_LAST_UPDATE, 0L)

    override fun getActiveEventNames(): Set<String> = getTriggerEvents()

    /** Stores the campaign's showing (time and count); its show count. */
    override fun getDisplayCount(campaign: Campaign): Int {
        // The values come from the caller's Campaign limits and are returned as given, not read
        // back; a campaign_id with no row changes nothing and still returns the count.
        val values = ContentValues()
        values.put("last_show_time", campaign.limits.lastShowTime)
        values.put("show_count", campaign.limits.showCount)
        database.writableDatabase.update(TABLE, values, "campaign_id = ?", arrayOf(campaign.campaignId))
        return campaign.limits.showCount.toInt()
    }

    override fun getTriggerEvents(): Set<String> {
        val events = HashSet<String>()
        // With distinct set to true each event is listed once; null or empty names are left out
        // below.
        database.readableDatabase.query(true, TABLE, arrayOf("event_name"), "status = ?", arrayOf("active"),
            null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { if (it.isNotEmpty()) events.add(it) }
            }
        }
        return events
    }

    override fun setLastDisplayTime(time: Long) = preferences.edit().putLong(KEY_LAST_SHOWN, time).apply()

    /** Stores the synced campaigns: active ones replace their stored row (keeping how often they were shown), others are removed. */
    override fun saveCampaigns(campaigns: List<Campaign>) {
        val db = database.writableDatabase
        for (campaign in campaigns) {
            // Looked up before the status check; because of the OR in getCampaignById, this also
            // matches a row whose _id equals the campaign id.
            val stored = getCampaignById(campaign.campaignId)
            if (campaign.status != "active") {
                // An inactive campaign with no stored row deletes nothing.
                db.delete(TABLE, "campaign_id = ?", arrayOf(campaign.campaignId))
                continue
            }
            if (stored != null) {
                // Keeping the stored row id and limits carries show_count and last_show_time
                // across the sync: a stored count of 3 stays 3 whatever the server sent.
                campaign.id = stored.id
                campaign.limits = stored.limits
                db.update(TABLE, marshaller.campaignToContentValues(campaign), "_id = ?", arrayOf(stored.id.toString()))
            } else {
                // If a list holds the same campaign id twice, the first is inserted and the second
                // finds that row and updates it.
                db.insert(TABLE, null, marshaller.campaignToContentValues(campaign))
            }
        }
    }

    override fun getDndTime(): DndTime {
        // Nothing stored gives -1 for both start and end.
        val stored = preferences.getString(KEY_DND, null) ?: return DndTime(-1L, -1L)
        // A stored string that is not valid JSON throws JSONException; a missing key gives -1.
        val json = JSONObject(stored)
        return DndTime(json.optLong("start", -1L), json.optLong("end", -1L))
    }

    /**
     * Written as a JSON object with start and end, the form getDndTime parses.
     */
    override fun saveDndTime(dndTime: DndTime) =
        preferences.edit().putString(KEY_DND, JSONObject().put("start", dndTime.startTime).put("end", dndTime.endTime).toString()).apply()

    override fun saveLastSyncTime(lastSyncTime: Long) = preferences.edit().putLong(KEY_LAST_SYNC, lastSyncTime).apply()

    /**
     * use closes the cursor once the marshaller returns, so the marshaller must read every row it
     * needs within that call.
     */
    private fun query(selection: String, args: Array<String>, orderBy: String?): List<Campaign> =
        database.readableDatabase.query(TABLE, COLUMNS, selection, args, null, null, orderBy)
            .use { marshaller.campaignsFromCursor(it) }

    /**
     * Schema version 1; onCreate runs only when the database file does not yet exist.
     */
    private class Database(context: Context) : SQLiteOpenHelper(context, "MOERtt", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT UNIQUE, " +
                    "event_name TEXT, payload TEXT, campaign_payload TEXT, campaign_type TEXT, max_count INTEGER, " +
                    "minimum_delay INTEGER, should_show_offline INTEGER, max_sync_delay_time INTEGER, " +
                    "expiry_time INTEGER, priority INTEGER, last_show_time INTEGER DEFAULT 0, " +
                    "show_count INTEGER DEFAULT 0, last_updated_time INTEGER, status TEXT, " +
                    "should_ignore_dnd INTEGER, delay_before_showing INTEGER)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    companion object {
        private const val TABLE = "CAMPAIGNLIST"
        /**
         * Same order as the table's columns.
         */
        private val COLUMNS = arrayOf(
            "_id", "campaign_id", "event_name", "payload", "campaign_payload", "campaign_type", "max_count",
            "minimum_delay", "should_show_offline", "max_sync_delay_time", "expiry_time", "priority",
            "last_show_time", "show_count", "last_updated_time", "status", "should_ignore_dnd", "delay_before_showing"
        )
        private const val KEY_LAST_SYNC = "rtt_last_sync_time"
        private const val KEY_LAST_UPDATE = "rtt_last_update_time"
        private const val KEY_LAST_SHOWN = "rtt_last_shown_time"
        private const val KEY_DND = "rtt_dnd_time"
    }
}
