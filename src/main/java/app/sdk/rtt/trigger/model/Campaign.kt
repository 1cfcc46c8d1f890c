/*
 * Mutable record of one trigger campaign. Only campaignId, status and campaignPayload are fixed;
 * the other fields start as placeholders and are filled in after construction.
 */
package app.sdk.rtt.trigger.model

import org.json.JSONObject

/**
 * A real-time trigger campaign: shown as a push when its trigger event is tracked and its condition
 * holds, within its limits. [campaignPayload] is the campaign as the server sent it; [payload] is
 * the push to show.
 */
class Campaign(val campaignId: String, val status: String, val campaignPayload: JSONObject) {
    /** The database row id; -1 before the campaign is stored. */
    var id: Long = -1L
    var type: String = ""
    var trigger: TriggerCondition = TriggerCondition("", JSONObject())
    /**
     * Placeholder stats: a maxCount of -9090909 means no limit, the priority is 3, and there are
     * no delays.
     */
    var stats: CampaignStats = CampaignStats(-9090909L, 0L, 0L, false, 0L, 3L, false)
    /**
     * Stands for a campaign not shown yet: no last show time and zero showings.
     */
    var limits: CampaignLimits = CampaignLimits(0L, 0L)
    var lastUpdatedTime: Long = 0L
    /** When the campaign ends, in milliseconds. */
    var expiryTime: Long = 0L
    var payload: JSONObject? = null

    /**
     * Gives the same value as expiryTime, read-only.
     */
    val expiry: Long get() = expiryTime

    override fun toString(): String =
        "Campaign(id=$id, campaignId='$campaignId', status='$status', type='$type', trigger=$trigger, " +
            "stats=$stats, limits=$limits, expiryTime=$expiryTime, payload=$payload)"
}
