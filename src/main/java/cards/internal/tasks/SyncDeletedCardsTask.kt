/*
 * Runs a background task that asks the card repository to sync deleted cards; any exception is
 * logged and the base result is returned unchanged.
 */
package cards.internal.tasks

import android.content.Context
import app.resources.gif.CardsManager
import app.task.base.BaseTask
import app.task.base.TaskResult
import logger.SdkLogger

internal class SyncDeletedCardsTask(context: Context) : BaseTask(context) {
    private val tag = "Cards_2.1.00_SyncDeletedCards"

    override fun execute(): TaskResult {
        try {
            SdkLogger.verbose(tag + " execute() : Executing task")
            with(CardsManager.getCardRepository(context)) {
                syncDeletedCards()
                SdkLogger.verbose(tag + " execute() : Completed execution")
            }
        } catch (exception: Exception) {
            SdkLogger.errorWithThrowable(tag + " execute() : ", exception)
        }
        return result
    }

    override fun isBackground(): Boolean {
        return true
    }

    override fun getTaskName(): String {
        return "SYNC_DELETED_CARDS_TASK"
    }
}
