/*
 * Uploads unsynced watch history in batches. The list is split into chunks of at most 30, each
 * chunk is saved through the repository, and success is reported once every save finishes.
 */
package com.ralrorix.core.workManager.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.data.AppRepository as DataRepository
import io.reactivex.Observable
import io.reactivex.Single

class WatchHistorySyncWorker(
    appContext: Context,
    params: WorkerParameters,
    @JvmField val repository: DataRepository
) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        return repository.getUnSyncedWatchHistorySingle()
            .flatMapObservable { Observable.fromIterable(it.chunked(30)) }
            .flatMapSingle { repository.saveWatchedContent(it) }
            .toList()
            .map { Result.success() }
            .onErrorReturn { Result.failure() }
    }
}
