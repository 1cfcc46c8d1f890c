/*
 * Runs a repository sync as an RxWorker and reports the outcome to WorkManager. createWork ignores
 * the value that isSyncing emits and reports success on any emission; an error is logged and
 * turned into a retry, so WorkManager reschedules the work instead of ending it.
 * getForegroundInfoAsync supplies an already completed future holding a fixed notification for
 * when the work runs in the foreground.
 */
package com.ralrorix.core.workManager.worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.data.AppRepository as DataRepository
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.ralrorix.zallenor.R
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ActivitySyncWorker(
    private val appContext: Context,
    params: WorkerParameters,
    private val repository: DataRepository
) : RxWorker(appContext, params) {

    companion object {
        const val INITIAL_ATTEMPT = 0
        private val RETRY_DELAY = TimeUnit.HOURS
    }

    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        // On Android 8 and later, the notification only shows if a channel with this id has been
        // created.
        val notification = NotificationCompat
            .Builder(appContext, "zallenor-default-channel")
            .setSmallIcon(R.drawable.ic_notif)
            .setContentTitle("Storyland")
            .setContentText("Syncing...")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        // 123 is the notification id, so each foreground run of this worker reuses and replaces
        // the same notification.
        return Futures.immediateFuture(
            ForegroundInfo(123, notification)
        )
    }

    override fun createWork(): Single<Result> {
        // doOnError sits before onErrorReturn because onErrorReturn swallows the error, so the
        // error is logged before it is turned into a retry.
        return repository.isSyncing()
            .map { Result.success() }
            .doOnError { Timber.e(it, "ActivitySyncWorker: error while doing work") }
            .onErrorReturn { Result.retry() }
    }

}
