/*
 * Builds an AuthTokenRefreshWorker for WorkManager. On each createWorker call it pulls an
 * AuthTokenDataSource and an AccessRefreshApi from their providers and passes them after the
 * context and WorkerParameters.
 */
package app.sync.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.core.workManager.worker.AuthTokenRefreshWorker;

import app.auth.listener.AccessRefreshApi;
import app.auth.listener.AuthTokenDataSource;
import app.work.WorkerFactory;

public final class AuthTokenRefreshWorkerFactory implements WorkerFactory {
    public final AuthTokenRefreshDependencies dependencies;

    public AuthTokenRefreshWorkerFactory(AuthTokenRefreshDependencies authTokenRefreshDependencies) {
        this.dependencies = authTokenRefreshDependencies;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        AuthTokenDataSource authTokenDataSource = this.dependencies.authStateProvider.get();
        AccessRefreshApi accessRefreshApi = this.dependencies.tokenStoreProvider.get();
        // The data source comes before the API in the constructor. The worker exposes an
        // authTokenDataSource field, which TokenRefreshMapper uses to save refreshed tokens.
        return new AuthTokenRefreshWorker(context, workerParameters, authTokenDataSource, accessRefreshApi);
    }
}
