/*
 * Exposes the messaging SDK's unread inbox count through one shared instance. The instance field
 * and getInstance return the same object, created once with the companion, for Kotlin and Java
 * callers alike.
 */
package app.inbox

import android.content.Context
import com.moengage.inbox.core.MoEInboxHelper

/**
 * The messaging SDK's inbox as the parent zone reads it: one shared instance
 * ([instance]/[getInstance]) that counts the inbox messages not opened yet.
 */
class InboxHelper private constructor() {

    /** Prefix of this helper's log lines. */
    val tag = "InboxHelper"

    /** How many messages of the device's inbox have not been opened yet. */
    fun getUnreadMessageCount(context: Context): Long =
        MoEInboxHelper.getInstance().getUnClickedMessagesCount(context)

    companion object {
        @JvmField
        val instance: InboxHelper = InboxHelper()

        @JvmStatic
        fun getInstance(): InboxHelper = instance
    }
}
