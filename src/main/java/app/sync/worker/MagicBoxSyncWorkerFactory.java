package app.sync.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.core.workManager.worker.MagicBoxSyncWorker;

import app.data.AppRepository;
import app.work.WorkerFactory;

/**
 * A WorkerFactory that builds a MagicBoxSyncWorker from the WorkManager-supplied context and
 * parameters, plus an AppRepository drawn from MagicBoxSyncDependencies.
 */
public final class MagicBoxSyncWorkerFactory implements WorkerFactory {
    public final MagicBoxSyncDependencies dependencies;

    public MagicBoxSyncWorkerFactory(MagicBoxSyncDependencies magicBoxSyncDependencies) {
        this.dependencies = magicBoxSyncDependencies;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The repository is fetched on each createWorker call rather than at factory construction,
        // so each new worker gets whatever the provider yields then.
        AppRepository appRepository = this.dependencies.repositoryProvider.get();
        return new MagicBoxSyncWorker(context, workerParameters, appRepository);
    }
}
