/*
 * Wraps ConfigStorage, the remote config provider and ApiRequestHandler. Most getters read
 * straight through to storage, while sendLogs and sendBatch add the app id from SdkConfig to each
 * request. Several members are aliases: getSdkState returns getOptOutStatus, getGaid and
 * getCachedGaid read the same cache, and pushSerialManager is the same object as storage. One
 * SessionStore is built per instance on top of that same storage.
 */
package app.store.core

import app.config.SdkConfig
import app.sdk.core.internal.remoteconfig.RemoteConfig
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider
import app.storage.db.ConfigStorage
import app.storage.events.ApiRequestHandler
import org.json.JSONArray
import org.json.JSONObject
import sdk.data.DataPoint
import sdk.data.LogEntry
import sdk.data.TrackedAttribute

/**
 * The messaging SDK's core engine: the user's and device's state kept in [storage], and the reports
 * sent through the request handler.
 */
class Analytics(
    private val requestHandler: ApiRequestHandler,
    @JvmField val storage: ConfigStorage,
    private val sdkConfig: SdkConfig
) {
    /** Whether the user opted out of data tracking. */
    class OptOutStatus(@JvmField val optedOut: Boolean)

    /**
     * What holds the push-amp sync back: [isAllowed] is whether the user opted out of pushes (the
     * sync runs only when not).
     */
    class SyncPolicy(@JvmField val isAllowed: Boolean)

    /**
     * Each call builds a new object from storage's push preferences as they are at that moment.
     */
    fun getSyncPolicy(): SyncPolicy = SyncPolicy(storage.pushPreferences.isOptedOut)

    fun getFeatureStatus(): app.feature.FeatureStatus = storage.getFeatureStatus()

    /** Numbers the push tokens (see [ConfigStorage.getPushSerial]). */
    @JvmField
    val pushSerialManager: ConfigStorage = storage

    fun getUniqueId(): String = storage.getUniqueId()

    fun getOptOutStatus(): OptOutStatus = OptOutStatus(storage.isOptedOut())

    fun getSdkState(): OptOutStatus = getOptOutStatus()

    /**
     * Nothing is cached here, so each call reads the provider's current config.
     */
    fun getRemoteConfig(): RemoteConfig = RemoteConfigProvider.config

    /** The account configuration in force (the same as [getRemoteConfig]). */
    fun getConfig(): RemoteConfig = RemoteConfigProvider.config

    /** The analytics session of this user (app.analytics2.SessionManager keeps it current). */
    @JvmField
    val controller: SessionStore = SessionStore(storage)

    fun getGaid(): String? = storage.getCachedGaid()

    fun getCachedGaid(): String? = storage.getCachedGaid()

    fun getCachedAttribute(name: String): TrackedAttribute? = storage.getCachedAttribute(name)

    fun lastSyncTime(): Long = storage.getLastSyncTime()

    /** Drops the user's tracked data: attributes, unsent interactions and batches. */
    fun clearData() {
        storage.clearUserData()
        storage.clearDataPoints()
        storage.clearBatches()
    }

    fun shouldEnableDebugLogs(): Boolean = storage.isDebugLogEnabled()

    fun getSentScreenNames(): Set<String>? = storage.getSentScreenNames()

    fun insertDataPoint(dataPoint: DataPoint): Long = storage.insertDataPoint(dataPoint)

    /** Sends the log lines; true when the server took them. */
    fun sendLogs(logs: List<LogEntry>): Boolean {
        // An empty list still posts, with an empty "logs" array.
        val array = JSONArray()
        for (entry in logs) {
            // Each entry becomes {"log_type": level, "sent_time": time, "lake_fields": {"message",
            // "trace"}}. With org.json, a null message or stack trace leaves that key out instead
            // of writing null.
            array.put(JSONObject().put("log_type", entry.level).put("sent_time", entry.time)
                .put("lake_fields", JSONObject().put("message", entry.logMessage.message)
                    .put("trace", entry.logMessage.stackTrace)))
        }
        return requestHandler.sendLogs(sdkConfig.appId, array)
    }

    /** Sends one batch of interactions; true when the server took it. */
    fun sendBatch(batch: JSONObject): Boolean = requestHandler.sendBatch(sdkConfig.appId, batch)
}
