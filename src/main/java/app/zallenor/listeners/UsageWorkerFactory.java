/*
 * Builds a UsageManagerWorker from WorkManager's context and parameters. The held AppModule is
 * only checked for null, throwing NullPointerException if absent, and is not passed to the worker.
 */
package app.zallenor.listeners;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralrorix.zallenor.UsageManagerWorker;

import java.util.Objects;

import app.work.WorkerFactory;

public final class UsageWorkerFactory implements WorkerFactory {
    public final AppModule module;

    public UsageWorkerFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        Objects.requireNonNull(module);
        return new UsageManagerWorker(context, workerParameters);
    }
}
