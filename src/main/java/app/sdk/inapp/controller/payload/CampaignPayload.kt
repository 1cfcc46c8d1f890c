/*
 * Holds one in-app campaign as received for display, with every field fixed at construction. The
 * whole server JSON stays in payload beside the values already read from it, and campaignType
 * repeats templateType under a second name.
 */
package app.sdk.inapp.controller.payload

import org.json.JSONObject

/**
 * An in-app campaign as the server sends it to be shown: its id and name, its template
 * ("POP_UP", "FULL_SCREEN", "SELF_HANDLED" ...), after how many seconds it closes by itself (0:
 * never), whether the user may close it, a self-handled campaign's own payload, the id of its
 * primary container (-1 when it has none) and the payload itself (its containers and widgets).
 */
class CampaignPayload(
    @JvmField val campaignId: String,
    @JvmField val campaignName: String,
    @JvmField val templateType: String,
    @JvmField val dismissInterval: Long,
    @JvmField val isCancellable: Boolean,
    @JvmField val customPayload: String?,
    @JvmField val primaryWidget: Int,
    @JvmField val payload: JSONObject
) {
    /** The template type. */
    @JvmField
    val campaignType: String = templateType

    /**
     * Leaves out customPayload, payload and campaignType, so a log line stays short and does not
     * print the campaign's content.
     */
    override fun toString(): String =
        "CampaignPayload(campaignId='$campaignId', campaignName='$campaignName', templateType='$templateType', " +
            "dismissInterval=$dismissInterval, isCancellable=$isCancellable, primaryWidget=$primaryWidget)"
}
