/*
 * Fetches every inbox message from the messaging SDK, keeps the matching ones and delivers them to
 * the listener through the main looper.
 */
package app.inbox.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.sdk.inbox.api.listeners.FetchMessagesListener
import app.task.base.BaseTask
import app.task.base.TaskResult
import com.moengage.inbox.core.MoEInboxHelper

/**
 * Reads the inbox's messages off the main thread, those with [msgTag] only unless it is empty, and
 * hands them to [listener] on the main thread.
 */
class FetchMessagesTask(
    context: Context,
    private val msgTag: String,
    private val listener: FetchMessagesListener
) : BaseTask(context) {

    override fun execute(): TaskResult {
        // An empty msgTag keeps every message; otherwise only exact tag matches stay, so for
        // example "offers" drops untagged messages.
        val messages = MoEInboxHelper.getInstance().fetchAllMessages(context)
            .filter { msgTag.isEmpty() || it.tag == msgTag }
        // Posted rather than called, so the listener runs later on the main thread and may touch
        // views; execute returns without waiting for it.
        Handler(Looper.getMainLooper()).post { listener.onMessagesFetched(messages) }
        result.success = true
        return result
    }

    override fun isBackground(): Boolean = true

    override fun getTaskTag(): String = "FETCH_INBOX_MESSAGES"
}
