/*
 * Worker whose createWork reports success as soon as it is subscribed, without calling the
 * repository or the CDS service it receives.
 */
package com.ralrorix.core.workManager.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.data.AppRepository as DataRepository
import app.auth.listener.CdsApi
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class MiroRixSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    repository: DataRepository,
    private val cdsService: CdsApi
) : RxWorker(appContext, params) {

    companion object {
        const val INITIAL_ATTEMPT = 0
        private val RETRY_DELAY = TimeUnit.HOURS
    }

    override fun createWork(): Single<Result> {
        // Single.create emits exactly one success for each subscription, and nothing in this chain
        // can fail.
        return Single.create<Result> { it.onSuccess(Result.success()) }
    }
}
