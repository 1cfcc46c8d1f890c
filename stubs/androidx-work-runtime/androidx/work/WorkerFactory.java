// Stand-in for androidx.work:work-runtime (WorkerFactory): only the members this app calls.
package androidx.work;

import android.content.Context;
import android.util.Log;

/**
 * Creates workers by class name. A factory may return null for a class it does not know; the
 * worker is then made through its (Context, WorkerParameters) constructor.
 */
public abstract class WorkerFactory {
    private static final String TAG = "WM-WorkerFactory";

    public abstract ListenableWorker createWorker(Context appContext, String workerClassName,
            WorkerParameters workerParameters);

    /** createWorker, falling back to the worker's own constructor; null if neither works. */
    public final ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName,
            WorkerParameters workerParameters) {
        ListenableWorker worker = createWorker(appContext, workerClassName, workerParameters);
        // The library also throws IllegalStateException when the factory returns a worker that has
        // already been started; this stub does not check that.
        if (worker != null) {
            return worker;
        }
        try {
            Class<? extends ListenableWorker> workerClass =
                    Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            return workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, workerParameters);
        } catch (Throwable t) {
            Log.e(TAG, "Could not instantiate " + workerClassName, t);
            return null;
        }
    }

    static WorkerFactory getDefaultWorkerFactory() {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String workerClassName,
                    WorkerParameters workerParameters) {
                return null;
            }
        };
    }
}
