/*
 * Worker that reports success at once without using the repository it receives.
 */
package com.ralrorix.core.workManager.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.data.AppRepository as DataRepository
import io.reactivex.Single

class MagicBoxSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    repository: DataRepository
) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        // fromCallable only builds the Result when WorkManager subscribes, and it cannot fail.
        return Single.fromCallable {
            return@fromCallable Result.success()
        }
    }
}
