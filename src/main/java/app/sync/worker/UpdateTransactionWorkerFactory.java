package app.sync.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.core.workManager.worker.UpdateTransactionWorker;

import app.data.AppRepository;
import app.work.WorkerFactory;

/**
 * A WorkerFactory that builds an UpdateTransactionWorker from WorkManager's context and parameters
 * plus an AppRepository taken from UpdateTransactionDependencies.
 */
public final class UpdateTransactionWorkerFactory implements WorkerFactory {
    public final UpdateTransactionDependencies dependencies;

    public UpdateTransactionWorkerFactory(UpdateTransactionDependencies updateTransactionDependencies) {
        this.dependencies = updateTransactionDependencies;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The provider is asked for the repository on each createWorker call rather than at
        // construction, so every worker gets the provider's current result.
        AppRepository appRepository = this.dependencies.repositoryProvider.get();
        return new UpdateTransactionWorker(context, workerParameters, appRepository);
    }
}
