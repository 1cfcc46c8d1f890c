// Stand-in for androidx.work:work-runtime (the WorkManager implementation behind WorkManager.getInstance).
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps every enqueued request with its state in memory and schedules its runs as delayed
 * messages on the main Looper. A run that is due while its network constraint is unmet is looked
 * at again a little later. Workers are created through the configured WorkerFactory and started
 * on the main thread; their results are taken back on the main thread.
 */
final class WorkManagerImpl extends WorkManager {
    private static final String TAG = "WM-WorkManagerImpl";
    /** How long a due run whose constraints are unmet waits before they are checked again. */
    private static final long CONSTRAINT_RECHECK_MILLIS = 30_000L;
    /**
     * Every enqueue and cancel returns this one empty Operation. The library returns an Operation
     * that tracks the request while it is applied in the background.
     */
    private static final Operation DONE = new Operation() {
    };

    private static final Object LOCK = new Object();
    private static WorkManagerImpl instance;

    private final Context context;
    private final Configuration configuration;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Work is kept only in these maps, so it is lost with the process. The library stores work in
     * a database and schedules it again after the process or the device restarts.
     */
    private final Map<UUID, Work> works = new LinkedHashMap<>();
    private final Map<String, List<Work>> uniqueWorks = new LinkedHashMap<>();

    private WorkManagerImpl(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    static WorkManagerImpl instanceFor(Context context) {
        Context appContext = applicationContextOf(context);
        synchronized (LOCK) {
            // One instance per Application object; a new Application (as in a new test) gets its own.
            if (instance == null || instance.context != appContext) {
                Configuration configuration = appContext instanceof Configuration.Provider
                        ? ((Configuration.Provider) appContext).getWorkManagerConfiguration()
                        : new Configuration.Builder().build();
                replaceInstance(new WorkManagerImpl(appContext, configuration));
            }
            return instance;
        }
    }

    static void setUp(Context context, Configuration configuration) {
        Context appContext = applicationContextOf(context);
        synchronized (LOCK) {
            if (instance != null && instance.context == appContext) {
                throw new IllegalStateException("WorkManager is already initialized.  Did you try to initialize it"
                        + " manually without disabling WorkManagerInitializer? See"
                        + " WorkManager#initialize(Context, Configuration) or the class level Javadoc for more"
                        + " information.");
            }
            replaceInstance(new WorkManagerImpl(appContext, configuration));
        }
    }

    private static void replaceInstance(WorkManagerImpl next) {
        if (instance != null) {
            // Replacing the instance cancels all of the old instance's work. The library keeps a
            // single instance per process, so this never happens there.
            instance.cancelAll();
        }
        instance = next;
    }

    private static Context applicationContextOf(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }

    @Override
    public Operation enqueue(WorkRequest request) {
        synchronized (this) {
            add(request);
        }
        return DONE;
    }

    @Override
    public Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy,
            OneTimeWorkRequest work) {
        // Any policy other than KEEP replaces the existing work here. The library's APPEND and
        // APPEND_OR_REPLACE instead chain the new work after the existing work.
        enqueueUnique(uniqueWorkName, existingWorkPolicy == ExistingWorkPolicy.KEEP, work);
        return DONE;
    }

    @Override
    public Operation enqueueUniquePeriodicWork(String uniqueWorkName,
            ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, PeriodicWorkRequest periodicWork) {
        enqueueUnique(uniqueWorkName, existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP, periodicWork);
        return DONE;
    }

    private synchronized void enqueueUnique(String name, boolean keepExisting, WorkRequest request) {
        List<Work> existing = uniqueWorks.get(name);
        if (existing != null) {
            boolean unfinished = false;
            for (Work work : existing) {
                unfinished |= !work.state.isFinished();
            }
            if (unfinished && keepExisting) {
                return;
            }
            for (Work work : existing) {
                cancel(work);
            }
            existing.clear();
        } else {
            existing = new ArrayList<>();
            uniqueWorks.put(name, existing);
        }
        existing.add(add(request));
    }

    @Override
    public synchronized Operation cancelUniqueWork(String uniqueWorkName) {
        List<Work> existing = uniqueWorks.get(uniqueWorkName);
        if (existing != null) {
            for (Work work : existing) {
                cancel(work);
            }
        }
        return DONE;
    }

    @Override
    public synchronized Operation cancelAllWorkByTag(String tag) {
        for (Work work : works.values()) {
            if (work.request.tags.contains(tag)) {
                cancel(work);
            }
        }
        return DONE;
    }

    @Override
    public synchronized Operation pruneWork() {
        for (Iterator<Work> it = works.values().iterator(); it.hasNext(); ) {
            if (it.next().state.isFinished()) {
                it.remove();
            }
        }
        for (Iterator<List<Work>> it = uniqueWorks.values().iterator(); it.hasNext(); ) {
            List<Work> list = it.next();
            list.removeIf(work -> work.state.isFinished());
            if (list.isEmpty()) {
                it.remove();
            }
        }
        return DONE;
    }

    @Override
    public synchronized ListenableFuture<WorkInfo> getWorkInfoById(UUID id) {
        Work work = works.get(id);
        // These futures are already complete when returned. The library completes them after
        // reading its database in the background.
        return Futures.immediateFuture(work == null ? null : work.info());
    }

    @Override
    public synchronized ListenableFuture<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueWorkName) {
        List<WorkInfo> infos = new ArrayList<>();
        List<Work> existing = uniqueWorks.get(uniqueWorkName);
        if (existing != null) {
            for (Work work : existing) {
                infos.add(work.info());
            }
        }
        return Futures.immediateFuture(infos);
    }

    private synchronized void cancelAll() {
        for (Work work : works.values()) {
            cancel(work);
        }
    }

    private Work add(WorkRequest request) {
        Work work = new Work(request);
        works.put(request.getId(), work);
        schedule(work, request.initialDelayMillis);
        return work;
    }

    private void schedule(Work work, long delayMillis) {
        Runnable run = () -> runIfDue(work);
        work.pendingRun = run;
        // Handler delays run on the uptime clock, so time spent in deep sleep does not count
        // toward them. Nothing runs once the process is gone, whereas the library hands due work
        // to the system's job scheduler or alarms.
        mainHandler.postDelayed(run, delayMillis);
    }

    private void cancel(Work work) {
        if (work.state.isFinished()) {
            return;
        }
        if (work.pendingRun != null) {
            mainHandler.removeCallbacks(work.pendingRun);
            work.pendingRun = null;
        }
        ListenableWorker running = work.worker;
        work.state = WorkInfo.State.CANCELLED;
        work.worker = null;
        if (running != null) {
            running.stop();
        }
    }

    /** On the main thread: starts the run if the work is still enqueued and its constraints hold. */
    private void runIfDue(Work work) {
        WorkerParameters parameters;
        synchronized (this) {
            work.pendingRun = null;
            if (work.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            if (!constraintsMet(work.request.constraints)) {
                schedule(work, CONSTRAINT_RECHECK_MILLIS);
                return;
            }
            work.state = WorkInfo.State.RUNNING;
            parameters = new WorkerParameters(work.request.getId(), work.request.inputData, work.request.tags,
                    work.runAttemptCount, configuration.getExecutor());
        }
        String className = work.request.workerClass.getName();
        ListenableWorker worker = configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(context, className, parameters);
        if (worker == null) {
            Log.e(TAG, "Could not create Worker " + className);
            finish(work, null, ListenableWorker.Result.failure());
            return;
        }
        synchronized (this) {
            if (work.state != WorkInfo.State.RUNNING) {
                return;
            }
            work.worker = worker;
        }
        ListenableFuture<ListenableWorker.Result> future;
        try {
            future = worker.startWork();
        } catch (Throwable t) {
            Log.e(TAG, "Worker " + className + " failed to start", t);
            finish(work, worker, ListenableWorker.Result.failure());
            return;
        }
        future.addListener(() -> {
            ListenableWorker.Result result;
            try {
                result = future.get();
            } catch (Exception e) {
                Log.e(TAG, "Worker " + className + " failed", e);
                result = ListenableWorker.Result.failure();
            }
            finish(work, worker, result == null ? ListenableWorker.Result.failure() : result);
        }, mainHandler::post);
    }

    /** Keeps the result of a run and schedules the next one where there is one. */
    private synchronized void finish(Work work, ListenableWorker worker, ListenableWorker.Result result) {
        if (work.state != WorkInfo.State.RUNNING || work.worker != worker) {
            return;
        }
        work.worker = null;
        work.outputData = result.getOutputData();
        boolean periodic = work.request instanceof PeriodicWorkRequest;
        if (result instanceof ListenableWorker.Result.Retry) {
            work.runAttemptCount++;
            work.state = WorkInfo.State.ENQUEUED;
            schedule(work, work.request.backoffMillis(work.runAttemptCount));
        } else if (periodic) {
            // A periodic run that ends (either way) waits for the next period.
            work.runAttemptCount = 0;
            work.state = WorkInfo.State.ENQUEUED;
            schedule(work, ((PeriodicWorkRequest) work.request).intervalMillis);
        } else {
            work.state = result instanceof ListenableWorker.Result.Success
                    ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
        }
    }

    private boolean constraintsMet(Constraints constraints) {
        // Only the network type is checked, and every type other than NOT_REQUIRED is met by any
        // connected network. Charging, battery, storage and idle constraints are ignored. The
        // library checks each constraint, tells metered from unmetered networks, and starts work
        // when the constraints become met rather than polling.
        if (constraints.getRequiredNetworkType() == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static final class Work {
        final WorkRequest request;
        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        int runAttemptCount;
        Data outputData = Data.EMPTY;
        Runnable pendingRun;
        ListenableWorker worker;

        Work(WorkRequest request) {
            this.request = request;
        }

        WorkInfo info() {
            return new WorkInfo(request.getId(), state, outputData, request.tags, runAttemptCount);
        }
    }
}
