/*
 * Builds one worker of type LS; AppWorkerFactory looks these up by worker class.
 */
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerFactory<LS : ListenableWorker> {
    fun createWorker(context: Context, workerParameters: WorkerParameters): LS
}
