/*
 * Holds the input of one segment check, fixed at construction.
 */
package app.sdk.rtt.trigger.model.network

import org.json.JSONObject
import sdk.data.SdkMeta

/**
 * Asks whether the user is in a campaign's segment: who asks, the campaign, the triggering event
 * and the time zone.
 */
class UisRequest(
    val userData: SdkMeta,
    val campaignId: String,
    val eventData: JSONObject?,
    val timezone: String
) {
    /**
     * The getters rename the fields: apiKey is the SDK meta's appId, and payload is the possibly
     * null event data.
     */
    val apiKey: String? get() = userData.appId
    val payload: JSONObject? get() = eventData
    val deviceInfo: SdkMeta get() = userData
    val timeZone: String get() = timezone
}
