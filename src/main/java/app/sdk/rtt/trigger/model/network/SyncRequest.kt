/*
 * Holds the input of one campaign sync, fixed at construction.
 */
package app.sdk.rtt.trigger.model.network

import sdk.data.SdkMeta

/**
 * A campaign sync: who asks ([userData]), which trigger events it knows, when it last synced and
 * its time zone.
 */
class SyncRequest(
    val userData: SdkMeta,
    val triggerEventNames: Set<String>,
    val lastSyncTime: Long,
    val timezone: String
) {
    /**
     * The getters rename the fields: apiKey is the SDK meta's appId, and campaignIds holds the
     * trigger event names.
     */
    val apiKey: String? get() = userData.appId
    val campaignIds: Set<String> get() = triggerEventNames
    val deviceInfo: SdkMeta get() = userData
    val timeZone: String get() = timezone
}
