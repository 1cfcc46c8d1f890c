/*
 * Runs a TaskListener's onComplete callback as a Runnable so it can be handed to an executor.
 */
package app.task.base

import logger.SdkLogger

internal class AsyncHandler(
    private val pools: ThreadPools,
    private val worker: TaskListener
) : Runnable {

    override fun run() {
        try {
            worker.onComplete()
        } catch (e: Exception) {
            SdkLogger.errorWithThrowable("Core_AsyncHandler runWork() : ", e)
        }
    }
}
