// Stand-in for androidx.work:work-runtime (WorkManager): only the members this app calls.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.UUID;

/**
 * Enqueues work and runs it: each request becomes due after its initial delay (on the main
 * Looper's clock), waits while its network constraint is unmet, and is then created through the
 * configured WorkerFactory and started on the main thread. Its result is kept: retries come back
 * after the backoff, periodic work after its interval.
 */
public abstract class WorkManager {
    WorkManager() {
    }

    /**
     * The WorkManager of the application. Unless initialize() was called, it is set up from the
     * Application's Configuration.Provider, or with the default configuration.
     */
    public static WorkManager getInstance(Context context) {
        // Without a Configuration.Provider, this stub always falls back to the default
        // configuration. The library does that only through its startup initializer, and throws
        // IllegalStateException when that initializer is disabled.
        return WorkManagerImpl.instanceFor(context);
    }

    /** Sets the configuration up front; once per application. */
    public static void initialize(Context context, Configuration configuration) {
        WorkManagerImpl.setUp(context, configuration);
    }

    public abstract Operation enqueue(WorkRequest request);

    public abstract Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy,
            OneTimeWorkRequest work);

    public abstract Operation enqueueUniquePeriodicWork(String uniqueWorkName,
            ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, PeriodicWorkRequest periodicWork);

    public abstract Operation cancelUniqueWork(String uniqueWorkName);

    public abstract Operation cancelAllWorkByTag(String tag);

    /** Forgets finished (succeeded, failed or cancelled) work. */
    public abstract Operation pruneWork();

    public abstract ListenableFuture<WorkInfo> getWorkInfoById(UUID id);

    public abstract ListenableFuture<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueWorkName);
}
