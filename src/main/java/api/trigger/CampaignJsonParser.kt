/*
 * Turns the campaigns JSON array from a sync reply into Campaign objects. Each element is parsed
 * on its own inside a try block. A malformed campaign is logged and skipped, and the rest are
 * still returned in array order.
 */
package api.trigger

import logger.Logger
import app.sdk.rtt.trigger.model.Campaign
import app.sdk.rtt.trigger.model.CampaignStats
import app.sdk.rtt.trigger.model.TriggerCondition
import org.json.JSONArray

class CampaignJsonParser(){
    fun parseCampaigns(
        campaignsArray: JSONArray
    ): List<Campaign> {
        // Sized to the array length as an upper bound, since skipped entries leave the list
        // shorter; for example, three elements where the second lacks status give a list of two.
        val messageList = ArrayList<Campaign>(campaignsArray.length())
        for (i in 0 until campaignsArray.length()) {
            // Read outside the try, so a non-object element throws out of this method, and in
            // ApiManager that makes the whole sync fail.
            val json = campaignsArray.getJSONObject(i)
            try {
                Campaign(json.getString("campaign_id"), json.getString("status"), json).apply {
                    // Only active campaigns get type, trigger, stats, times and payload filled in.
                    // Any other status is kept with just the id, status and raw JSON passed to the
                    // constructor.
                    if (status == "active") {
                        type = json.getString("type")
                        trigger = TriggerCondition(
                            json.getString("trigger_event_name"),
                            json.getJSONObject("condition")
                        )
                        type = json.getString("type")
                        trigger = TriggerCondition(
                            json.getString("trigger_event_name"),
                            json.getJSONObject("condition")
                        )
                        // Every stat key except priority is required and throws if absent;
                        // priority defaults to 3. show_delay fills the second argument, which
                        // CampaignMarshaller stores as delay_before_showing.
                        stats = CampaignStats(
                            json.getLong("max_times"),
                            json.getLong("show_delay"),
                            json.getLong("min_delay_between_notifications"),
                            json.getBoolean("should_support_offline"),
                            json.getLong("max_sync_delay"),
                            json.optLong("priority", 3),
                            json.getBoolean("should_ignore_dnd")
                        )
                        lastUpdatedTime = json.getLong("last_updated")
                        expiryTime = json.getLong("expiry")
                        // payload stays null when the key is missing or is not an object.
                        payload = json.optJSONObject("payload")
                    }
                }
            } catch (e: Exception) {
                Logger.logError(
                    "RTT_1.1.00_ResponseParser",
                    " jsonToTriggerMessage() : ",
                    e
                )
                // Yielding null here makes the let below skip the failed campaign.
                null
            }?.let {
                messageList.add(it)
            }
        }
        return messageList
    }
}
