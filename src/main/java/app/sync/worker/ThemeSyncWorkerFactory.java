package app.sync.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.core.workManager.worker.ThemeSyncWorker;

import app.data.AppRepository;
import app.work.WorkerFactory;

/**
 * A WorkerFactory that builds a ThemeSyncWorker from WorkManager's context and parameters plus an
 * AppRepository from ThemeSyncDependencies.
 */
public final class ThemeSyncWorkerFactory implements WorkerFactory {
    public final ThemeSyncDependencies dependencies;

    public ThemeSyncWorkerFactory(ThemeSyncDependencies themeSyncDependencies) {
        this.dependencies = themeSyncDependencies;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The provider is queried on every createWorker call, so the repository is not fixed when
        // the factory is created.
        AppRepository appRepository = this.dependencies.repositoryProvider.get();
        return new ThemeSyncWorker(context, workerParameters, appRepository);
    }
}
