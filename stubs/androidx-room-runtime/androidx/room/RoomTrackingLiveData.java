// Stand-in for androidx.room:room-runtime (the LiveData that InvalidationTracker.createLiveData returns).
package androidx.room;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs its query on the database's query executor when it becomes active with a stale value and
 * whenever one of its tables changes while it is active; the result is posted to the observers.
 */
final class RoomTrackingLiveData<T> extends LiveData<T> {
    private final RoomDatabase database;
    private final boolean inTransaction;
    private final Callable<T> computeFunction;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private final Object computeLock = new Object();
    /** Held here; the tracker holds it weakly, so it goes away with this LiveData. */
    private final InvalidationTracker.Observer observer;

    RoomTrackingLiveData(RoomDatabase database, boolean inTransaction, Callable<T> computeFunction,
            String[] tableNames) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.computeFunction = computeFunction;
        this.observer = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(Set<String> tables) {
                mainHandler.post(RoomTrackingLiveData.this::onTablesChanged);
            }
        };
        // Room registers this observer on the first refresh, not here.
        database.getInvalidationTracker().addWeakObserver(observer);
    }

    @Override
    protected void onActive() {
        if (invalid.get()) {
            database.getQueryExecutor().execute(this::recompute);
        }
    }

    private void onTablesChanged() {
        invalid.set(true);
        if (hasActiveObservers()) {
            database.getQueryExecutor().execute(this::recompute);
        }
    }

    private void recompute() {
        synchronized (computeLock) {
            // Room posts only the last value computed in one pass and runs in-transaction queries
            // on its transaction executor; this stub posts every value and always uses the query
            // executor.
            while (invalid.getAndSet(false)) {
                postValue(compute());
            }
        }
    }

    private T compute() {
        try {
            if (!inTransaction) {
                return computeFunction.call();
            }
            database.beginTransaction();
            try {
                T value = computeFunction.call();
                database.setTransactionSuccessful();
                return value;
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            throw new RuntimeException("Exception while computing database live data.", e);
        }
    }
}
