// Stand-in for androidx.room:room-runtime (InvalidationTracker and its Observer): only the members this app calls.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells observers which of the database's tables changed. When the database opens, a temporary
 * table gets one row per tracked table, and temporary triggers on each tracked table mark that
 * row after any INSERT, UPDATE or DELETE. When a write transaction ends, the marked rows are read
 * and reset on the query executor, and every observer of one of those tables is notified.
 */
public class InvalidationTracker {
    private static final String LOG_TABLE = "room_table_modification_log";
    private static final String[] TRIGGER_OPERATIONS = {"UPDATE", "DELETE", "INSERT"};

    private final RoomDatabase mDatabase;
    private final String[] mTableNames;
    private final Map<String, Integer> mTableIds = new HashMap<>();
    private final Map<String, String> mShadowTables = new HashMap<>();
    private final Map<String, Set<String>> mViewTables = new HashMap<>();
    private final Map<Observer, int[]> mObservers = new LinkedHashMap<>();
    private final AtomicBoolean mPendingRefresh = new AtomicBoolean(false);

    /**
     * @param shadowTablesMap tables whose rows live in another (shadow) table, by name
     * @param viewTables the tables each view reads, by view name
     * @param tableNames the tables to track, in the order of their ids
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        mDatabase = database;
        mTableNames = tableNames.clone();
        for (int id = 0; id < tableNames.length; id++) {
            mTableIds.put(tableNames[id].toLowerCase(Locale.US), id);
        }
        for (Map.Entry<String, String> entry : shadowTablesMap.entrySet()) {
            mShadowTables.put(entry.getKey().toLowerCase(Locale.US), entry.getValue());
        }
        for (Map.Entry<String, Set<String>> entry : viewTables.entrySet()) {
            Set<String> tables = new HashSet<>();
            for (String table : entry.getValue()) {
                tables.add(table.toLowerCase(Locale.US));
            }
            mViewTables.put(entry.getKey().toLowerCase(Locale.US), tables);
        }
    }

    /** Creates the change log and its triggers on a newly opened connection. */
    void internalInit(SupportSQLiteDatabase db) {
        // This stub creates the triggers for every tracked table as soon as a connection opens.
        // The library creates a table's triggers only while some observer watches it, and drops
        // them once none does.
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS " + LOG_TABLE
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < mTableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO " + LOG_TABLE + " (table_id, invalidated) VALUES (?, ?)",
                    new Object[] {id, 0});
            String table = mTableNames[id];
            String shadow = mShadowTables.get(table.toLowerCase(Locale.US));
            String target = shadow != null ? shadow : table;
            for (String operation : TRIGGER_OPERATIONS) {
                // A trigger body takes no bound arguments; the id is this tracker's own number.
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_"
                        + target.replace("`", "``") + "_" + operation + "` AFTER " + operation + " ON `"
                        + target.replace("`", "``") + "` BEGIN UPDATE " + LOG_TABLE
                        + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
    }

    /** Registers an observer; its tables (views resolve to the tables they read) must be tracked. */
    public void addObserver(Observer observer) {
        Set<String> tables = resolveViews(observer.mTables);
        int[] ids = new int[tables.size()];
        int i = 0;
        for (String table : tables) {
            Integer id = mTableIds.get(table);
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
            ids[i++] = id;
        }
        synchronized (mObservers) {
            if (!mObservers.containsKey(observer)) {
                mObservers.put(observer, ids);
            }
        }
    }

    /** Registers an observer held only weakly; it is dropped once nothing else holds it. */
    void addWeakObserver(Observer observer) {
        addObserver(new WeakObserver(this, observer));
    }

    public void removeObserver(Observer observer) {
        synchronized (mObservers) {
            mObservers.remove(observer);
        }
    }

    /**
     * A LiveData whose value is computeFunction's result, computed on the query executor while it
     * has active observers and again each time one of the tables changes.
     */
    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        // This stub does not check tableNames here. The library resolves views at once and throws
        // IllegalArgumentException for a name that is not a tracked table or view.
        return new RoomTrackingLiveData<>(mDatabase, inTransaction, computeFunction, tableNames);
    }

    /** Looks for changed tables on the query executor, unless a look is already pending. */
    public void refreshVersionsAsync() {
        if (mPendingRefresh.compareAndSet(false, true)) {
            mDatabase.getQueryExecutor().execute(this::refreshVersions);
        }
    }

    private void refreshVersions() {
        mPendingRefresh.set(false);
        Set<Integer> changed = new HashSet<>();
        try {
            // Unlike the library, this stub goes on even when the database is inside a
            // transaction. The library returns at that point and refreshes again when the
            // transaction ends.
            if (!mDatabase.isOpen()) {
                return;
            }
            SupportSQLiteDatabase db = mDatabase.getOpenHelper().getWritableDatabase();
            db.beginTransaction();
            try {
                Cursor cursor = db.query("SELECT table_id FROM " + LOG_TABLE + " WHERE invalidated = ?",
                        new Object[] {1});
                try {
                    while (cursor.moveToNext()) {
                        changed.add(cursor.getInt(0));
                    }
                } finally {
                    cursor.close();
                }
                if (!changed.isEmpty()) {
                    db.execSQL("UPDATE " + LOG_TABLE + " SET invalidated = ? WHERE invalidated = ?", new Object[] {0, 1});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (IllegalStateException | SQLiteException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            return;
        }
        if (!changed.isEmpty()) {
            notifyObservers(changed);
        }
    }

    private void notifyObservers(Set<Integer> changed) {
        Map<Observer, int[]> snapshot;
        synchronized (mObservers) {
            snapshot = new LinkedHashMap<>(mObservers);
        }
        for (Map.Entry<Observer, int[]> entry : snapshot.entrySet()) {
            Set<String> tables = new LinkedHashSet<>();
            for (int id : entry.getValue()) {
                if (changed.contains(id)) {
                    tables.add(mTableNames[id]);
                }
            }
            if (!tables.isEmpty()) {
                entry.getKey().onInvalidated(tables);
            }
        }
    }

    private Set<String> resolveViews(String[] names) {
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            String lower = name.toLowerCase(Locale.US);
            Set<String> viewTables = mViewTables.get(lower);
            if (viewTables != null) {
                tables.addAll(viewTables);
            } else {
                tables.add(lower);
            }
        }
        return tables;
    }

    /** Watches a set of tables; onInvalidated gets the ones that changed. */
    public abstract static class Observer {
        final String[] mTables;

        public Observer(String[] tables) {
            mTables = tables.clone();
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    private static final class WeakObserver extends Observer {
        private final InvalidationTracker tracker;
        private final WeakReference<Observer> delegate;

        WeakObserver(InvalidationTracker tracker, Observer delegate) {
            super(delegate.mTables);
            this.tracker = tracker;
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            Observer observer = delegate.get();
            if (observer == null) {
                tracker.removeObserver(this);
            } else {
                observer.onInvalidated(tables);
            }
        }
    }
}
