// Stand-in for the MoEngage inbox SDK (com.moengage.inbox.core.MoEInboxHelper): only the members this app calls.
package com.moengage.inbox.core

import android.content.Context

/**
 * The device's inbox of campaign messages. Messages reach the inbox only through the messaging
 * SDK's inbox sync with its servers, which has no stand-in here, so the inbox stays empty.
 */
class MoEInboxHelper private constructor() {
    private val unclickedMessageIds = mutableSetOf<String>()

    /** How many messages of the inbox have not been clicked yet. */
    @Synchronized
    fun getUnClickedMessagesCount(context: Context): Long = unclickedMessageIds.size.toLong()

    companion object {
        private val sharedInstance by lazy { MoEInboxHelper() }

        @JvmStatic
        fun getInstance(): MoEInboxHelper = sharedInstance
    }
}
