// Stand-in for the MoEngage inbox SDK (com.moengage.inbox.core.model.InboxMessage): only the members this app calls.
package com.moengage.inbox.core.model

import com.moengage.inbox.core.model.actions.Action
import org.json.JSONObject

/**
 * One message of the device's inbox: its text, optional media, the actions run on a click, when it
 * was received and when it expires, and the whole campaign payload.
 */
data class InboxMessage(
    val id: Long,
    val campaignId: String,
    val tag: String,
    var isClicked: Boolean,
    val textContent: TextContent,
    val mediaContent: MediaContent?,
    val action: List<Action>,
    val receivedTime: String,
    val expiry: String,
    val payload: JSONObject,
)
