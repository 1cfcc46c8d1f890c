// Stand-in for the MoEngage inbox SDK (com.moengage.inbox.core.MoEInboxHelper): only the members this app calls.
package com.moengage.inbox.core

import android.content.Context
import com.moengage.inbox.core.model.InboxMessage

/**
 * The device's inbox of campaign messages. Messages reach the inbox only through the messaging
 * SDK's inbox sync with its servers, which has no stand-in here, so the inbox stays empty.
 */
class MoEInboxHelper private constructor() {
    private val messages = mutableListOf<InboxMessage>()

    /** How many messages of the inbox have not been clicked yet. */
    @Synchronized
    fun getUnClickedMessagesCount(context: Context): Long = messages.count { !it.isClicked }.toLong()

    /** Every message of the inbox, newest first as they were stored. */
    @Synchronized
    fun fetchAllMessages(context: Context): List<InboxMessage> = messages.toList()

    /** Marks the message clicked, in the inbox too. */
    @Synchronized
    fun trackMessageClicked(context: Context, inboxMessage: InboxMessage) {
        inboxMessage.isClicked = true
        messages.filter { it.id == inboxMessage.id }.forEach { it.isClicked = true }
    }

    companion object {
        private val sharedInstance by lazy { MoEInboxHelper() }

        @JvmStatic
        fun getInstance(): MoEInboxHelper = sharedInstance
    }
}
