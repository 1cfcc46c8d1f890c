/*
 * Refreshes the access token by fetching it from the refresh API, saving the returned data through
 * the token data source, and then reporting success; if every attempt fails it reports failure,
 * which WorkManager does not retry.
 */
package com.ralrorix.core.workManager.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.auth.listener.AccessRefreshApi
import app.auth.listener.AuthTokenDataSource
import io.reactivex.Single
import timber.log.Timber

class AuthTokenRefreshWorker(
    appContext: Context,
    params: WorkerParameters,
    @JvmField val authTokenDataSource: AuthTokenDataSource,
    private val refreshApiService: AccessRefreshApi
) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        Timber.d("AuthTokenRefreshWorker created")
        // retry(5) resubscribes the fetch and the save together, so up to six attempts run in all.
        return refreshApiService.getAccessToken()
            .map { authTokenDataSource.saveRefreshedTokens(it.data) }
            .map { Result.success() }
            .retry(5)
            .onErrorReturn { Result.failure() }
    }
}
