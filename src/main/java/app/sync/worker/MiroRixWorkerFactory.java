/*
 * Supplies MiroRixSyncWorker instances to WorkManager through the WorkerFactory interface. It
 * reads both collaborators from MiroRixDependencies at creation time rather than when the factory
 * itself is constructed.
 */
package app.sync.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.core.workManager.worker.MiroRixSyncWorker;

import app.data.AppRepository;
import app.auth.listener.CdsApi;
import app.work.WorkerFactory;

/**
 * Creates a MiroRixSyncWorker with a repository and a CdsApi fetched from their providers for
 * each worker.
 */
public final class MiroRixWorkerFactory implements WorkerFactory {
    public final MiroRixDependencies dependencies;

    public MiroRixWorkerFactory(MiroRixDependencies miroRixDependencies) {
        this.dependencies = miroRixDependencies;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        AppRepository appRepository = this.dependencies.repositoryProvider.get();
        // starsStoreProvider is the field that holds the CdsApi provider. Its value is passed as
        // the fourth constructor argument, after the repository.
        CdsApi cdsApi = this.dependencies.starsStoreProvider.get();
        return new MiroRixSyncWorker(context, workerParameters, appRepository, cdsApi);
    }
}
