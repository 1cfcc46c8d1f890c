/*
 * Runs a background card sync through the card repository, passing the TriggerType given at
 * construction; exceptions are logged and swallowed.
 */
package cards.internal.tasks

import android.content.Context
import app.card.data.TriggerType
import app.resources.gif.CardsManager
import app.task.base.BaseTask
import app.task.base.TaskResult
import logger.SdkLogger

/**
 * syncType is fixed per task instance and forwarded unchanged to the repository.
 */
internal class SyncCardsTask(context: Context, private val syncType: TriggerType) : BaseTask(context) {
    private val tag = "Cards_2.1.00_SyncCardsTask"

    override fun execute(): TaskResult {
        try {
            SdkLogger.verbose(tag + " execute() : Will sync cards if required.")
            with(CardsManager.getCardRepository(context)) {
                syncCards(syncType)
                SdkLogger.verbose(tag + " execute() : Card sync complete.")
            }
        } catch (exception: Exception) {
            SdkLogger.errorWithThrowable(tag + " execute() : ", exception)
        }
        // The result is returned without being set here, whether the sync succeeded or threw.
        return result
    }

    override fun isBackground(): Boolean {
        return true
    }

    override fun getTaskName(): String {
        return "SYNC_CARDS_TASK"
    }
}
