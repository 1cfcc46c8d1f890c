/*
 * Wraps two stores behind one API: key-value settings through PreferenceStore and tracked
 * interactions through InteractionRepository. Getters read straight through, with a default for a
 * missing key, so every property is re-read on each access rather than cached. The inbox is one
 * JSON array string under a single key, rewritten whole by each change inside a lock on this
 * object. Data points and batches sit in two tables, are read back oldest first and are only
 * removed all at once.
 */
package app.storage.db

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import app.config.SdkConfig
import app.feature.FeatureStatus
import app.store.db.InteractionRepository
import app.store.prefs.PreferenceStore
import org.json.JSONArray
import org.json.JSONObject
import sdk.data.DataPoint
import sdk.data.DbQuery.QueryParams
import sdk.data.TrackedAttribute

/**
 * The messaging SDK's storage on the device: its settings and states in the "pref_moe"
 * preferences, and the tracked interactions (data points) and their batches in the interaction
 * database until they are sent.
 */
class ConfigStorage(private val context: Context, private val sdkConfig: SdkConfig) {

    /** The push tokens the SDK holds: FCM's and the device maker's (Mi Push). */
    class PushTokens(@JvmField val fcmToken: String, @JvmField val oemToken: String)

    /** Whether the user allows push notifications. */
    class PushStatus(@JvmField val isEnabled: Boolean)

    /** Whether the user opted out of push. */
    class PushPreferences(@JvmField val isOptedOut: Boolean)

    /**
     * Falls back to the given context only when applicationContext is null, so the stores get the
     * application context whenever there is one.
     */
    private val preferences = PreferenceStore(context.applicationContext ?: context, sdkConfig)
    private val interactions = InteractionRepository(context.applicationContext ?: context)

    /** The SDK's state: enabled unless it was switched off. */
    val storage: FeatureStatus
        get() = getFeatureStatus()

    val pushTokens: PushTokens
        /**
         * Renames the JVM getter, which would otherwise be getPushTokens and clash with the
         * function of that name below.
         */
        @JvmName("pushTokensValue")
        get() = getPushTokens()

    /**
     * Built anew on each read; a missing key means the user has not opted out.
     */
    val pushPreferences: PushPreferences
        get() = PushPreferences(preferences.getBoolean(KEY_PUSH_OPTED_OUT, false))

    /**
     * A missing key reads as true, so a fresh install counts as enabled.
     */
    fun getFeatureStatus(): FeatureStatus = FeatureStatus(preferences.getBoolean(KEY_SDK_ENABLED, true))

    /**
     * The store's nullable result becomes an empty string, so neither token is ever null; an empty
     * token means none is stored.
     */
    fun getPushTokens(): PushTokens = PushTokens(
        preferences.getString(KEY_FCM_TOKEN, "") ?: "",
        preferences.getString(KEY_MI_PUSH_TOKEN, "") ?: ""
    )

    /**
     * A missing key counts as push being enabled.
     */
    fun getPushStatus(): PushStatus = PushStatus(preferences.getBoolean(KEY_PUSH_ENABLED, true))

    /**
     * Writes under the key exactly as given, with no prefix.
     */
    fun putString(key: String, value: String) = preferences.putString(key, value)

    /** Remembers which push service the current token came from. */
    fun saveRegisteredService(serviceName: String) = preferences.putString(KEY_PUSH_SERVICE, serviceName)

    /** The serial of the device's push registration as stored (0 while none is). */
    fun getPushSerial(): String = preferences.getInt(KEY_PUSH_SERIAL, 0).toString()

    /** The id of this installation, made on first use. */
    fun getUniqueId(): String {
        // A stored id is reused. When it is missing or empty, a random UUID is made, saved and
        // returned, so later calls give the same id; clearUserData does not remove this key.
        val stored = preferences.getString(KEY_UNIQUE_ID, null)
        if (!stored.isNullOrEmpty()) return stored
        val created = java.util.UUID.randomUUID().toString()
        preferences.putString(KEY_UNIQUE_ID, created)
        return created
    }

    /** The unique id the app last tracked for its user (attribute USER_ATTRIBUTE_UNIQUE_ID). */
    fun getUniqueIdAttribute(): String? = preferences.getString(KEY_USER_UNIQUE_ID, null)

    /** Keeps the attribute as last sent; the unique id also as the user's id. */
    fun cacheAttribute(attribute: TrackedAttribute) {
        // Only this exact, case-sensitive name also fills the key that getUniqueIdAttribute reads
        // and clearUserData removes.
        if (attribute.name == "USER_ATTRIBUTE_UNIQUE_ID") {
            preferences.putString(KEY_USER_UNIQUE_ID, attribute.value)
        }
        // Every attribute, the unique id included, is then cached like any other.
        sendAttribute(attribute)
    }

    /** Keeps the attribute as last sent, to compare the next value with. */
    fun sendAttribute(attribute: TrackedAttribute) {
        // Keeps name, value, time and type, the four fields getCachedAttribute needs to rebuild
        // the attribute.
        val json = JSONObject().put("name", attribute.name).put("value", attribute.value)
            .put("lastTrackedTime", attribute.lastTrackedTime).put("dataType", attribute.dataType)
        // There is one key per name, so a later value replaces the earlier one; for example,
        // attribute "city" is stored under "tracked_attribute_city".
        preferences.putString(KEY_ATTRIBUTE_PREFIX + attribute.name, json.toString())
    }

    fun getCachedAttribute(name: String): TrackedAttribute? {
        // A name that was never cached gives null.
        val stored = preferences.getString(KEY_ATTRIBUTE_PREFIX + name, null) ?: return null
        // A stored text that is not JSON or lacks any of the four fields makes JSONObject or its
        // getters throw, and that also ends as null.
        return try {
            val json = JSONObject(stored)
            TrackedAttribute(json.getString("name"), json.getString("value"),
                json.getLong("lastTrackedTime"), json.getString("dataType"))
        } catch (e: Exception) {
            null
        }
    }

    /** Forgets the user: their unique id and the attributes last sent for them. */
    fun clearUserData() {
        // Removes the user's unique id, while the installation id under APP_UUID stays.
        preferences.remove(KEY_USER_UNIQUE_ID)
        // Lists the keys straight from the "pref_moe" file but removes them through
        // PreferenceStore. Every key with the attribute prefix goes, so no cached attribute is
        // left for the next user.
        for (key in context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE).all.keys) {
            if (key.startsWith(KEY_ATTRIBUTE_PREFIX)) preferences.remove(key)
        }
    }

    fun getCachedGaid(): String? = preferences.getString(KEY_GAID, null)

    /** Whether SDK debug logs were switched on for this install (stored flag). */
    fun isDebugLogEnabled(): Boolean = preferences.getBoolean("enable_debug_logs", false)

    /** Names of the screens already reported to the server. */
    fun getSentScreenNames(): Set<String>? = preferences.getStringSet("sent_activity_list", emptySet())

    fun cacheGaid(gaid: String) = preferences.putString(KEY_GAID, gaid)

    /** The limit-ad-tracking flag last read (-1: never). */
    fun getCachedLat(): Int = preferences.getInt(KEY_LAT, -1)

    fun cacheLat(lat: Int) = preferences.putInt(KEY_LAT, lat)

    /** Counts app opens and keeps the time of the last one. */
    fun trackAppOpen() {
        // Reads the count, adds one and writes it back, so the first call stores 1.
        preferences.putInt(KEY_APP_OPEN_COUNT, preferences.getInt(KEY_APP_OPEN_COUNT, 0) + 1)
        preferences.putLong(KEY_LAST_APP_OPEN, System.currentTimeMillis())
    }

    /** Whether the configuration must be fetched again before it is trusted. */
    fun markStale(stale: Boolean) = preferences.putBoolean(KEY_CONFIG_STALE, stale)

    /**
     * A value of 0 means no sync was recorded.
     */
    fun getLastSyncTime(): Long = preferences.getLong(KEY_LAST_SYNC, 0L)

    fun setLastSyncTime(time: Long) = preferences.putLong(KEY_LAST_SYNC, time)

    fun isOptedOut(): Boolean = preferences.getBoolean(KEY_DATA_OPTED_OUT, false)

    /** The analytics session (sdk.data.DeviceInfo) as JSON, or null when there is none. */
    fun getSessionJson(): String? = preferences.getString(KEY_USER_SESSION, null)

    /** Stores the analytics session's JSON; null removes it. */
    fun saveSessionJson(json: String?) {
        // null removes the key rather than storing text, so getSessionJson then returns null.
        if (json == null) preferences.remove(KEY_USER_SESSION) else preferences.putString(KEY_USER_SESSION, json)
    }

    /** When this device last asked to be registered as a test device (integration verification). */
    fun getVerificationSyncTime(): Long = preferences.getLong(KEY_VERIFICATION_TIME, 0L)

    fun setVerificationSyncTime(time: Long) = preferences.putLong(KEY_VERIFICATION_TIME, time)

    /** Whether this device is registered as a test device. */
    fun isVerificationRegistered(): Boolean = preferences.getBoolean(KEY_VERIFICATION_REGISTERED, false)

    fun setVerificationRegistered(registered: Boolean) = preferences.putBoolean(KEY_VERIFICATION_REGISTERED, registered)

    /**
     * Adds a shown push to the inbox (newest last, at most 100): its campaign id, when it came, its
     * payload and whether it was clicked.
     */
    fun addInboxMessage(campaignId: String, payload: Bundle) {
        // The lock makes read, append, trim and write one step against other calls on this object.
        // Without it, two pushes arriving together could each read the old array, and one of them
        // would be lost.
        synchronized(this) {
            val json = JSONObject()
            // Each value is stored as its toString text; a null value is left out, because
            // JSONObject.put with null removes the key.
            for (key in payload.keySet()) {
                json.put(key, payload.get(key)?.toString())
            }
            val messages = getInboxMessages()
            // New messages go to the end, so the array stays oldest first.
            messages.put(JSONObject().put("campaign_id", campaignId).put("received_time", System.currentTimeMillis())
                .put("payload", json).put("clicked", false))
            // Trims from the front: with 100 messages stored, adding one makes 101 and the oldest
            // is dropped.
            while (messages.length() > 100) messages.remove(0)
            preferences.putString(KEY_INBOX, messages.toString())
        }
    }

    fun markInboxMessageClicked(campaignId: String) {
        // Uses the same lock as addInboxMessage, so a click and a new message cannot overwrite
        // each other.
        synchronized(this) {
            val messages = getInboxMessages()
            for (i in 0 until messages.length()) {
                val message = messages.getJSONObject(i)
                // Marks every entry with this id. An unknown id changes nothing, though the array
                // is still written back.
                if (message.optString("campaign_id") == campaignId) message.put("clicked", true)
            }
            preferences.putString(KEY_INBOX, messages.toString())
        }
    }

    /** The inbox, oldest first. */
    fun getInboxMessages(): JSONArray = JSONArray(preferences.getString(KEY_INBOX, "[]") ?: "[]")

    /** Stores a tracked interaction; its row id. */
    fun insertDataPoint(dataPoint: DataPoint): Long {
        val values = ContentValues()
        // An id of -1 marks a point not stored yet, so _id is left out and the database assigns
        // one; any other id is written as given.
        if (dataPoint.id != -1L) values.put("_id", dataPoint.id)
        values.put("gtime", dataPoint.time)
        values.put("details", dataPoint.details)
        return interactions.insert(TABLE_DATA_POINTS, values)
    }

    /** All stored interactions, oldest first. */
    fun getDataPoints(): List<DataPoint> {
        val points = ArrayList<DataPoint>()
        // The column order fixes the cursor indexes used below (0 _id, 1 gtime, 2 details), and
        // rows come sorted by gtime. A null cursor leaves the list empty, and use closes the
        // cursor even if reading fails.
        interactions.query(TABLE_DATA_POINTS, QueryParams(arrayOf("_id", "gtime", "details"), null, "gtime ASC"))
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    points.add(DataPoint(cursor.getLong(0), cursor.getLong(1), cursor.getString(2)))
                }
            }
        return points
    }

    /** Removes all stored interactions. */
    fun clearDataPoints() {
        interactions.delete(TABLE_DATA_POINTS, null)
    }

    /** Stores a batch of interactions ready to be sent. */
    fun insertBatch(batch: JSONObject) {
        val values = ContentValues()
        // The batch is kept as its JSON text in one column and parsed back by getBatches.
        values.put("batch_data", batch.toString())
        interactions.insert(TABLE_BATCHES, values)
    }

    /** The stored batches, oldest first. */
    fun getBatches(): List<JSONObject> {
        val batches = ArrayList<JSONObject>()
        // Rows come by ascending _id, and each row's text is parsed back into a JSONObject; a row
        // that is not valid JSON throws out of this method.
        interactions.query(TABLE_BATCHES, QueryParams(arrayOf("batch_data"), null, "_id ASC"))?.use { cursor ->
            while (cursor.moveToNext()) {
                batches.add(JSONObject(cursor.getString(0)))
            }
        }
        return batches
    }

    /** Removes all stored batches. */
    fun clearBatches() {
        interactions.delete(TABLE_BATCHES, null)
    }

    /**
     * These are the stored key and table names, so renaming one makes the values saved under the
     * old name unreachable.
     */
    companion object {
        private const val TABLE_DATA_POINTS = "DATAPOINTS"
        private const val TABLE_BATCHES = "BATCH_DATA"
        private const val KEY_SDK_ENABLED = "enable_logs_sdk_status"
        private const val KEY_USER_SESSION = "user_session"
        private const val KEY_FCM_TOKEN = "registration_id"
        private const val KEY_MI_PUSH_TOKEN = "mi_push_token"
        private const val KEY_PUSH_ENABLED = "push_enabled_status"
        private const val KEY_PUSH_OPTED_OUT = "push_opted_out"
        private const val KEY_PUSH_SERVICE = "push_service"
        private const val KEY_PUSH_SERIAL = "push_serial"
        private const val KEY_UNIQUE_ID = "APP_UUID"
        private const val KEY_USER_UNIQUE_ID = "user_attribute_unique_id"
        private const val KEY_ATTRIBUTE_PREFIX = "tracked_attribute_"
        private const val KEY_GAID = "PREF_KEY_MOE_GAID"
        private const val KEY_LAT = "PREF_KEY_MOE_ISLAT"
        private const val KEY_APP_OPEN_COUNT = "app_open_count"
        private const val KEY_LAST_APP_OPEN = "last_app_open"
        private const val KEY_CONFIG_STALE = "remote_config_stale"
        private const val KEY_LAST_SYNC = "last_config_sync_time"
        private const val KEY_DATA_OPTED_OUT = "data_tracking_opt_out"
        private const val KEY_INBOX = "inbox_messages"
        private const val KEY_VERIFICATION_TIME = "verification_sync_time"
        private const val KEY_VERIFICATION_REGISTERED = "verification_registered"
    }
}
