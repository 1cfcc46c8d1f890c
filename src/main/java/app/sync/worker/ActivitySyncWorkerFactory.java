/*
 * A WorkerFactory that builds an ActivitySyncWorker from the context and parameters WorkManager
 * supplies, plus an AppRepository taken from ActivitySyncDependencies.
 */
package app.sync.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.core.workManager.worker.ActivitySyncWorker;

import app.data.AppRepository;
import app.work.WorkerFactory;

public final class ActivitySyncWorkerFactory implements WorkerFactory {
    public final ActivitySyncDependencies dependencies;

    public ActivitySyncWorkerFactory(ActivitySyncDependencies activitySyncDependencies) {
        this.dependencies = activitySyncDependencies;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The provider is queried on every createWorker call rather than when the factory is made,
        // so each worker receives whatever the provider yields at that moment.
        AppRepository appRepository = this.dependencies.repositoryProvider.get();
        return new ActivitySyncWorker(context, workerParameters, appRepository);
    }
}
