package com.ralrorix.core.workManager.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.core.shared.data.DataRepository
import io.reactivex.Single

class ThemeSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val repository: DataRepository
) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        // Any failure asks WorkManager for a retry; success ignores the emitted value.
        return repository.updateThemesFromApi()
            .map { Result.success() }
            .onErrorReturn { Result.retry() }
    }
}
