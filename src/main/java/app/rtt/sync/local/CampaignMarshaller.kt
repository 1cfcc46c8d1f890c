/*
 * Converts Campaign objects to and from rows of a local campaign table. Writing goes through
 * ContentValues keyed by column name. Reading takes columns by fixed position, so a query's column
 * order must match the indices used in campaignFromCursor. Rows that fail to convert are logged
 * and left out of the list.
 */
package app.rtt.sync.local

import android.content.ContentValues
import android.database.Cursor
import logger.Logger
import app.sdk.rtt.trigger.model.Campaign
import app.sdk.rtt.trigger.model.CampaignLimits
import app.sdk.rtt.trigger.model.CampaignStats
import app.sdk.rtt.trigger.model.TriggerCondition
import org.json.JSONObject

class CampaignMarshaller() {

    /**
     *
     * Function used for creating [ContentValues] from the given [campaign].
     */
    fun campaignToContentValues(campaign: Campaign): ContentValues {
        return ContentValues().apply {
            // An id of -1 marks a campaign with no row yet, so no _id is written for it.
            if (campaign.id != -1L) put("_id", campaign.id)
            put("campaign_id", campaign.campaignId)
            put("campaign_type", campaign.type)
            put("event_name", campaign.trigger.eventName)
            campaign.payload?.let {
                put("payload", it.toString())
            }
            put("campaign_payload", campaign.campaignPayload.toString())
            put("max_count", campaign.stats.maxCount)
            put("minimum_delay", campaign.stats.minimumDelay)
            // Booleans are stored as 1 or 0 and read back by comparing with 1.
            put("should_show_offline", if (campaign.stats.shouldShowOffline) 1 else 0)
            put("max_sync_delay_time", campaign.stats.maxSyncDelayTime)
            put("expiry_time", campaign.expiryTime)
            put("priority", campaign.stats.priority)
            put("should_ignore_dnd", if (campaign.stats.shouldIgnoreDnd) 1 else 0)
            put("delay_before_showing", campaign.stats.delayBeforeShowing)

            put("status", campaign.status)
            put("last_updated_time", campaign.lastUpdatedTime)
            put("show_count", campaign.limits.showCount)
            put("last_show_time", campaign.limits.lastShowTime)
        }
    }

    /**
     *
     * Function used for creating [Campaign] object from the given [cursor].
     */
    fun campaignFromCursor(cursor: Cursor): Campaign? {
        try {
            // Columns are read by fixed index, so the cursor must return them in the order these
            // reads expect; for example, status is at 15 and delay before showing at 17.
            val campaignId = cursor.getString(1)
            val lastStatus = cursor.getString(15)
            val payload = JSONObject(cursor.getString(4))
            val campaign = Campaign(campaignId, lastStatus, payload)
            campaign.id = cursor.getLong(0)

            campaign.type = cursor.getString(5)

            val triggerEventName = cursor.getString(2)
            // The trigger condition has no column of its own. It is rebuilt from the condition key
            // of the stored campaign JSON, or left empty if that key is absent.
            val triggerCondition = if (campaign.campaignPayload.has("condition"))
                JSONObject(campaign.campaignPayload.getString("condition"))
            else
                JSONObject()

            campaign.trigger = TriggerCondition(triggerEventName, triggerCondition)

            val maxCount = cursor.getLong(6)
            val delayBeforeShowing = cursor.getLong(17)
            val minimumDelay = cursor.getLong(7)
            val shouldShowOffline = (cursor.getLong(8)) == 1L
            val maxSyncDelayTime = cursor.getLong(9)
            val priority = cursor.getLong(11)
            val shouldIgnoreDnd = cursor.getLong(16) == 1L

            // The argument order matches the parser's CampaignStats call, with delay before
            // showing second.
            campaign.stats = CampaignStats(
                maxCount,
                delayBeforeShowing,
                minimumDelay,
                shouldShowOffline,
                maxSyncDelayTime,
                priority,
                shouldIgnoreDnd
            )

            campaign.lastUpdatedTime = cursor.getLong(14)

            val lastShownTime = cursor.getLong(12)
            val showCount = cursor.getLong(13)
            campaign.limits = CampaignLimits(lastShownTime, showCount)

            campaign.expiryTime = cursor.getLong(10)

            // A null payload column becomes an empty object here, whereas the parser leaves
            // payload null.
            campaign.payload = cursor.getString(3)?.let { JSONObject(it) } ?: JSONObject()
            return campaign
        } catch (e: Exception) {
            Logger.logError(
                "RTT_1.1.00_MarshallingHelper",
                " campaignFromCursor() : ",
                e
            )
            return null
        }
    }

    /**
     *
     * Function used for creating [Campaign] list from a [Cursor].
     */
    fun campaignsFromCursor(cursor: Cursor): List<Campaign> {
        // An empty cursor returns an empty list. Otherwise rows are walked from the first, and the
        // cursor is not closed here.
        if (!cursor.moveToFirst()) return emptyList()
        val campaigns = ArrayList<Campaign>(cursor.count)
        do {
            campaignFromCursor(cursor)?.let { campaigns.add(it) }
        } while (cursor.moveToNext())
        return campaigns
    }
}
