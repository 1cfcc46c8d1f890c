// Stand-in for the MoEngage inbox SDK (com.moengage.inbox.core.MoEInboxHelper): only the members this app calls.
package com.moengage.inbox.core

import android.content.Context
import app.config.SdkConfig
import app.store.ServiceLocator
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.core.model.MediaContent
import com.moengage.inbox.core.model.TextContent
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The device's inbox of campaign messages: the pushes that the messaging SDK in the tree keeps in its
 * storage (`ConfigStorage`'s inbox) as it shows them. A message expires `moe_inbox_expiry` (epoch
 * seconds, from its payload) or else 90 days after it came.
 */
class MoEInboxHelper private constructor() {

    /** How many messages of the inbox have not been clicked yet. */
    fun getUnClickedMessagesCount(context: Context): Long =
        fetchAllMessages(context).count { !it.isClicked }.toLong()

    /** Every message of the inbox, newest first. */
    fun fetchAllMessages(context: Context): List<InboxMessage> {
        val stored = ServiceLocator.getCoreEngine(context, SdkConfig.getInstance()).storage.getInboxMessages()
        val messages = mutableListOf<InboxMessage>()
        for (i in 0 until stored.length()) {
            val entry = stored.getJSONObject(i)
            val payload = entry.optJSONObject("payload") ?: JSONObject()
            val received = entry.optLong("received_time")
            val expiry = payload.optString("moe_inbox_expiry").toLongOrNull()?.times(1000)
                ?: (received + 90L * 24 * 60 * 60 * 1000)
            messages.add(0, InboxMessage(
                i.toLong(), entry.optString("campaign_id"), payload.optString("gcm_msg_tag"),
                entry.optBoolean("clicked"),
                TextContent(payload.optString("gcm_title"), payload.optString("gcm_alert")),
                payload.optString("gcm_image_url").takeIf { it.isNotEmpty() }?.let { MediaContent(it) },
                emptyList(), iso(received), iso(expiry), payload
            ))
        }
        return messages
    }

    /** Marks the message clicked, in the inbox too. */
    fun trackMessageClicked(context: Context, inboxMessage: InboxMessage) {
        inboxMessage.isClicked = true
        ServiceLocator.getCoreEngine(context, SdkConfig.getInstance()).storage
            .markInboxMessageClicked(inboxMessage.campaignId)
    }

    private fun iso(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)

    companion object {
        private val sharedInstance by lazy { MoEInboxHelper() }

        @JvmStatic
        fun getInstance(): MoEInboxHelper = sharedInstance
    }
}
