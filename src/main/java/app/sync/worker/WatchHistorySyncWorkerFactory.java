package app.sync.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.core.workManager.worker.WatchHistorySyncWorker;

import app.data.AppRepository;
import app.work.WorkerFactory;

/**
 * A WorkerFactory that builds a WatchHistorySyncWorker from WorkManager's context and parameters
 * plus an AppRepository taken from WatchHistoryDependencies.
 */
public final class WatchHistorySyncWorkerFactory implements WorkerFactory {
    public final WatchHistoryDependencies dependencies;

    public WatchHistorySyncWorkerFactory(WatchHistoryDependencies watchHistoryDependencies) {
        this.dependencies = watchHistoryDependencies;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The repository is fetched on every createWorker call; the same instance becomes the
        // worker's repository, which WatchHistoryBatchMapper writes batches through.
        AppRepository appRepository = this.dependencies.repositoryProvider.get();
        return new WatchHistorySyncWorker(context, workerParameters, appRepository);
    }
}
