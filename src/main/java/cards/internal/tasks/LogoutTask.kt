/*
 * Runs at logout as a background task. It sends pending deleted cards and stats through the card
 * repository, then clears the local store and the card, display control and campaign caches of
 * CardsSdk. An exception at any step is logged and skips the remaining steps.
 */
package cards.internal.tasks

import android.content.Context
import app.resources.CardsSdk
import app.resources.gif.CardsManager
import app.task.base.BaseTask
import app.task.base.TaskResult
import logger.SdkLogger

internal class LogoutTask(context: Context) : BaseTask(context) {

    private val tag = "Cards_2.1.00_LogoutTask"

    override fun execute(): TaskResult {
        try {
            SdkLogger.verbose(tag + " execute() : Will sync and clear data")
            // The two sync calls come before clearData, so they run while the local store still
            // holds its data.
            CardsManager.getCardRepository(context).apply {
                syncDeletedCards()
                syncStats()
                localStore.clearData()
            }
            CardsSdk.getInstance().apply {
                cardCache.clear()
                displayControlCache.clear()
                campaignCache.clear()
            }
            SdkLogger.verbose(tag + " execute() : Logout Complete.")
        } catch (exp: Exception) {
            SdkLogger.errorWithThrowable(tag + " execute() : ", exp)
        }
        // Returns the BaseTask result as is; this task never sets it.
        return result
    }

    override fun isBackground(): Boolean {
        return true
    }

    override fun getTaskName(): String {
        return "CARD_LOGOUT_TASK"
    }
}
