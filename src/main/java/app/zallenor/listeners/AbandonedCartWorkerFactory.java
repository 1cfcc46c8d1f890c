/*
 * Creates AbandonedCartWorker instances for WorkManager, passing each the context, parameters and
 * an AnalyticsTracker fetched from the held provider at creation time. A null holder throws
 * NullPointerException only when a worker is created.
 */
package app.zallenor.listeners;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.zallenor.AbandonedCartWorker;

import app.work.WorkerFactory;

public final class AbandonedCartWorkerFactory implements WorkerFactory {
    public final ProviderHolder provider;

    public AbandonedCartWorkerFactory(ProviderHolder providerHolder) {
        this.provider = providerHolder;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        return new AbandonedCartWorker(context, workerParameters, this.provider.provider.get());
    }
}
