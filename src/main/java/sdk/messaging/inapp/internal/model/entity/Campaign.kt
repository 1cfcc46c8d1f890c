/*
 * Model of a synced in-app campaign. A Campaign pairs a CampaignMeta with the CampaignEvent
 * recording how it was shown on this device. The CampaignMeta holds an optional CampaignCondition
 * trigger and its DeliveryControl limits. LocalRepositoryImpl writes back only the meta's json
 * plus the state, and rebuilds the other fields from that json on every read, so fields that do
 * not agree with the json are lost on a save and reload.
 */
package sdk.messaging.inapp.internal.model.entity

import org.json.JSONObject

/**
 * An in-app campaign as the sync gives it: its [campaignMeta] (the same as [details]) and its
 * [state] on this device.
 */
class Campaign(@JvmField val campaignMeta: CampaignMeta, @JvmField var state: CampaignEvent) {
    /**
     * Holds the same reference as campaignMeta; both are final, so the two names can never point
     * at different objects, even when state is reassigned.
     */
    @JvmField
    val details: CampaignMeta = campaignMeta

    override fun toString(): String = "Campaign(campaignMeta=$campaignMeta, state=$state)"
}

/**
 * What decides where and when an in-app campaign is shown: its template, its trigger (for campaigns
 * shown on an event), the screen it belongs on, its priority, expiry and delivery limits.
 */
class CampaignMeta(
    @JvmField val campaignId: String,
    @JvmField val campaignName: String,
    @JvmField val campaignType: String,
    @JvmField val status: String,
    @JvmField val templateType: String,
    @JvmField val expiryTime: Long,
    @JvmField val lastUpdatedTime: Long,
    @JvmField val priority: Long,
    @JvmField val screenName: String?,
    @JvmField val trigger: CampaignCondition?,
    @JvmField val deliveryControl: DeliveryControl,
    /** The raw meta as the server sent it. */
    @JvmField val json: JSONObject
) {
    /** The delivery limits. */
    @JvmField
    val state: DeliveryControl = deliveryControl

    /**
     * Leaves out campaignType, status, expiryTime, lastUpdatedTime, priority and the raw json, so
     * a log line does not show why a campaign was filtered out.
     */
    override fun toString(): String =
        "CampaignMeta(campaignId='$campaignId', campaignName='$campaignName', templateType='$templateType', " +
            "screenName=$screenName, trigger=$trigger, deliveryControl=$deliveryControl)"
}

/** The event that shows a campaign and the condition its attributes must meet. */
class CampaignCondition(@JvmField val eventName: String, @JvmField val conditionJson: JSONObject?) {
    /** The event's filter: this condition. */
    val eventFilter: CampaignCondition get() = this

    override fun toString(): String = "CampaignCondition(eventName='$eventName', conditionJson=$conditionJson)"
}

/**
 * How often a campaign may be shown (-1: no limit), how long after another campaign at the least
 * (seconds), and whether it stays until the user closes it (persistent; [enabled] too).
 */
class DeliveryControl(@JvmField val maxTimes: Long, @JvmField val minDelay: Long, @JvmField val persistent: Boolean) {
    /**
     * Copied from persistent at construction; both are final, so enabled always equals persistent.
     */
    @JvmField
    val enabled: Boolean = persistent

    override fun toString(): String = "DeliveryControl(maxTimes=$maxTimes, minDelay=$minDelay, persistent=$persistent)"
}
