/*
 * A task that tells the messaging SDK that one inbox message was clicked, then reports success.
 */
package app.inbox

import android.content.Context
import app.task.base.BaseTask
import app.task.base.TaskResult
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxMessage

/**
 * Marks one inbox message as clicked.
 */
class MessageClickTask(context: Context, private val message: InboxMessage) : BaseTask(context) {

    override fun execute(): TaskResult {
        MoEInboxHelper.getInstance().trackMessageClicked(context, message)
        // Success is set once the tracking call returns; if that call throws, this line is never
        // reached.
        result.success = true
        return result
    }

    override fun isBackground(): Boolean = false

    override fun getTaskTag(): String = "INBOX_MESSAGE_CLICKED"
}
