/*
 * Immutable holder of the account settings the SDK reads, with defaults that apply until stored
 * settings are loaded. fromJson maps each stored JSON key onto one constructor parameter, starting
 * from a default instance. The getters below the constructor give other modules the names they
 * read these settings under.
 */
package app.sdk.core.internal.remoteconfig

import org.json.JSONObject

/**
 * The SDK's switches and limits as the account's configuration sets them. A snapshot: a new
 * configuration is a new object. [fromJson] reads the stored form; a missing key keeps its default.
 */
class RemoteConfig(
    /** Whether the SDK works at all for this account. */
    @JvmField val isEnabled: Boolean = true,
    @JvmField val moduleEnabled: Boolean = true,
    @JvmField val inAppEnabled: Boolean = true,
    val isRttEnabled: Boolean = true,
    /** Milliseconds between two syncs of the trigger campaigns. */
    val rttSyncInterval: Long = 3 * 60 * 60 * 1000L,
    val isMiPushEnabled: Boolean = true,
    /** Milliseconds without interaction after which a new session starts. */
    @JvmField val sessionTimeout: Long = 30 * 60 * 1000L,
    /** Milliseconds between two data syncs. */
    val syncInterval: Long = 15 * 60 * 1000L,
    /** Milliseconds after which an unchanged user attribute is sent again. */
    @JvmField val trackingInterval: Long = 24 * 60 * 60 * 1000L,
    @JvmField val blacklistedAttributes: Set<String> = emptySet(),
    /** Patterns of values that are no valid unique id. */
    @JvmField val uniqueIdPatterns: Set<String> = emptySet(),
    /** Query parameters read as traffic source extras. */
    @JvmField val trafficParams: Set<String> = emptySet(),
    val isLoggingEnabled: Boolean = false,
    /** Whether missed pushes are fetched from the server (push amp). */
    val isPushAmpEnabled: Boolean = true
) {
    /** Whether the push-amp sync may run, as its repository reads it. */
    val isSyncEnabled: Boolean get() = isPushAmpEnabled
    /**
     * Copied from isEnabled once, at construction; since the object never changes, it always
     * agrees with the other enabled getters.
     */
    @JvmField
    val enabled: Boolean = isEnabled
    /**
     * These getters add no state: each one reads a constructor value under another name.
     */
    val sdkEnabled: Boolean get() = isEnabled
    val rttEnabled: Boolean get() = isRttEnabled
    val isAppEnabled: Boolean get() = isEnabled
    val isInAppEnabled: Boolean get() = inAppEnabled

    /**
     * Lists every setting, so a logged config shows exactly what is in force.
     */
    override fun toString(): String =
        "RemoteConfig(isEnabled=$isEnabled, moduleEnabled=$moduleEnabled, inAppEnabled=$inAppEnabled, " +
            "isRttEnabled=$isRttEnabled, rttSyncInterval=$rttSyncInterval, isMiPushEnabled=$isMiPushEnabled, " +
            "sessionTimeout=$sessionTimeout, syncInterval=$syncInterval, trackingInterval=$trackingInterval, " +
            "blacklistedAttributes=$blacklistedAttributes, uniqueIdPatterns=$uniqueIdPatterns, " +
            "trafficParams=$trafficParams, isLoggingEnabled=$isLoggingEnabled, isPushAmpEnabled=$isPushAmpEnabled)"

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): RemoteConfig {
            // One default instance supplies every fallback, so fromJson and the constructor cannot
            // disagree on a default. Example: {"session_timeout": 600000} gives a 10-minute
            // timeout, and every other field keeps its default, such as a sync interval of 900000
            // ms, which is 15 minutes.
            val defaults = RemoteConfig()
            fun set(key: String, default: Set<String>): Set<String> {
                // A key that is missing, or that does not hold an array, keeps the default; an
                // empty array gives an empty set and replaces the default.
                val array = json.optJSONArray(key) ?: return default
                // Elements become text, empty ones are dropped and duplicates merge: ["a", "",
                // "a"] gives {"a"}.
                return (0 until array.length()).map { array.optString(it) }.filter { it.isNotEmpty() }.toSet()
            }
            // optBoolean and optLong fall back to the default when a key is absent or its value
            // can't be coerced, so one bad value affects only its own field.
            return RemoteConfig(
                isEnabled = json.optBoolean("app_state", defaults.isEnabled),
                moduleEnabled = json.optBoolean("module_state", defaults.moduleEnabled),
                inAppEnabled = json.optBoolean("in_app_state", defaults.inAppEnabled),
                isRttEnabled = json.optBoolean("rtt_state", defaults.isRttEnabled),
                rttSyncInterval = json.optLong("rtt_sync_interval", defaults.rttSyncInterval),
                isMiPushEnabled = json.optBoolean("mi_push_state", defaults.isMiPushEnabled),
                sessionTimeout = json.optLong("session_timeout", defaults.sessionTimeout),
                syncInterval = json.optLong("sync_interval", defaults.syncInterval),
                trackingInterval = json.optLong("user_attribute_tracking_interval", defaults.trackingInterval),
                blacklistedAttributes = set("blacklisted_attributes", defaults.blacklistedAttributes),
                uniqueIdPatterns = set("unique_id_regex", defaults.uniqueIdPatterns),
                trafficParams = set("traffic_params", defaults.trafficParams),
                isLoggingEnabled = json.optBoolean("logging_state", defaults.isLoggingEnabled),
                isPushAmpEnabled = json.optBoolean("push_amp_state", defaults.isPushAmpEnabled)
            )
        }
    }
}
