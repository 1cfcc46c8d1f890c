/*
 * Writes one card's state to the card repository: its id, campaign state, pinned flag and deletion
 * time. Fields are read from the card when execute runs, not when the task is built. It is the
 * only task here whose isBackground returns false. Exceptions are logged and swallowed.
 */
package cards.internal.tasks

import android.content.Context
import app.resources.gif.CardsManager
import app.task.base.BaseTask
import app.task.base.TaskResult
import cards.model.Card
import logger.SdkLogger

class UpdateStateTask(context: Context, private val card: Card) : BaseTask(context) {

    private val tag = "Cards_2.1.00_UpdateStateTask"

    override fun execute(): TaskResult {
        try {
            SdkLogger.verbose(tag + " execute() : Executing task")
            with(CardsManager.getCardRepository(context)) {
                // The card's deletionTime is passed as the repository's expiryTime.
                updateCardState(
                    cardId = card.cardId,
                    state = card.metaData.campaignState,
                    isPinned = card.metaData.isPinned,
                    expiryTime = card.metaData.deletionTime
                )
                SdkLogger.verbose(tag + " execute() : Completed execution")
            }
        } catch (exp: Exception) {
            SdkLogger.errorWithThrowable(tag + " execute() : ", exp)
        }
        return result
    }

    override fun isBackground(): Boolean {
        // False here, while the other four tasks in these files return true.
        return false
    }

    override fun getTaskName(): String {
        return "UPDATE_CAMPAIGN_STATE_TASK"
    }
}
