/*
 * Fetches themes once from the repository and discards the fetched value, reporting success; any
 * error becomes a retry, so WorkManager reschedules the work under its backoff policy.
 */
package com.ralrorix.core.workManager.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.data.AppRepository as DataRepository
import io.reactivex.Single

class ThemeSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val repository: DataRepository
) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        return repository.fetchThemesOnce()
            .map { Result.success() }
            .onErrorReturn { Result.retry() }
    }
}
