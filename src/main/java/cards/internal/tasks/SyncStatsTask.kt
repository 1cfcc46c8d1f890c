/*
 * Runs a background task that sends card stats only when enough time has passed. It adds the
 * repository's userActivity sync interval to the stored time of the last stats sync and compares
 * the sum with the current time. When the sync runs without throwing, the result is marked
 * successful.
 */
package cards.internal.tasks

import android.content.Context
import app.resources.gif.CardsManager
import app.task.base.BaseTask
import app.task.base.TaskResult
import app.sdk.core.internal.utils.StringUtils
import logger.SdkLogger

class SyncStatsTask(context: Context) : BaseTask(context) {

    private val tag = "Cards_2.1.00_SyncStats"

    override fun execute(): TaskResult {
        try {
            with(CardsManager.getCardRepository(context)) {
                SdkLogger.verbose(tag + " execute() : Executing Task")
                // Stats are synced only once the user activity interval has passed since the last sync.
                if (this.localStore.getLastStatsSyncTime() + syncInterval.userActivity < StringUtils.getCurrentTime()) {
                    // E.g. last sync 1000 plus interval 300 gives 1300; a current time of 1400
                    // triggers a sync, while exactly 1300 does not because the comparison is
                    // strict.
                    syncStats()
                    // Set once syncStats returns without throwing; the outcome of the server call
                    // is not checked here.
                    result.isSuccess = true
                } else {
                    SdkLogger.verbose(tag + " syncCardStats() : Will not sync stats now")
                    // The early return skips the completion log and leaves the result unchanged.
                    return result
                }
            }
            SdkLogger.verbose(tag + " execute() : Completed Execution")
        } catch (exp: Exception) {
            SdkLogger.errorWithThrowable(tag + " execute() : ", exp)
        }
        return result
    }

    override fun isBackground(): Boolean {
        return true
    }

    override fun getTaskName(): String {
        return "SYNC_STATS_TASK"
    }
}
