// Stand-in for androidx.room:room-runtime (RoomDatabase, its Builder, Callback and MigrationContainer): only the members this app calls.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the generated database class. The database file is opened on first use through the
 * SupportSQLiteOpenHelper that the generated createOpenHelper builds (backed by
 * android.database.sqlite), which creates, migrates and validates the schema. Queries and
 * transactions refuse the main thread unless allowMainThreadQueries() was set, as on a device.
 * Writes are seen by the InvalidationTracker when their outermost transaction ends.
 */
public abstract class RoomDatabase {
    /** The open database, set by the generated open callback. */
    protected volatile SupportSQLiteDatabase mDatabase;
    /** The callbacks added on the builder. */
    protected List<Callback> mCallbacks;

    private SupportSQLiteOpenHelper mOpenHelper;
    private Executor mQueryExecutor;
    private boolean mAllowMainThreadQueries;
    private final InvalidationTracker mInvalidationTracker;

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    /** Called once by the builder with its configuration. */
    public void init(DatabaseConfiguration configuration) {
        for (Migration migration : getAutoMigrations(new HashMap<>())) {
            configuration.migrationContainer.addMigrations(migration);
        }
        // Unlike Room, init here does not check the builder's auto-migration specs or type
        // converters, and never sets the journal mode, so the write-ahead logging that Room turns
        // on by default where the device allows stays off.
        mOpenHelper = createOpenHelper(configuration);
        mQueryExecutor = configuration.queryExecutor;
        mAllowMainThreadQueries = configuration.allowMainThreadQueries;
        mCallbacks = configuration.callbacks;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return mOpenHelper;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    /** Deletes every row of every table. */
    public abstract void clearAllTables();

    /** The migrations generated from AutoMigration declarations; none unless overridden. */
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public InvalidationTracker getInvalidationTracker() {
        return mInvalidationTracker;
    }

    /** The executor that observable queries (LiveData, Rx) run on. */
    public Executor getQueryExecutor() {
        return mQueryExecutor;
    }

    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        if (isOpen()) {
            mOpenHelper.close();
        }
    }

    /** Throws when called on the main thread, unless main-thread queries were allowed. */
    public void assertNotMainThread() {
        if (mAllowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially"
                    + " lock the UI for a long period of time.");
        }
    }

    /**
     * Guards blocking calls against a suspending (coroutine) transaction on the thread. This
     * stand-in opens no suspending transactions, so there is never one to collide with.
     */
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        SupportSQLiteDatabase db = mOpenHelper.getWritableDatabase();
        return signal != null ? db.query(query, signal) : db.query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    /**
     * Room also syncs the invalidation tracker's triggers on the connection before each
     * transaction, and begins a non-exclusive transaction when write-ahead logging is on; this
     * stub always begins the database's plain transaction and does neither.
     */
    public void beginTransaction() {
        assertNotMainThread();
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** Ends the transaction; when it was the outermost one, observers of changed tables are told. */
    public void endTransaction() {
        mOpenHelper.getWritableDatabase().endTransaction();
        if (!inTransaction()) {
            mInvalidationTracker.refreshVersionsAsync();
        }
    }

    public boolean inTransaction() {
        return mOpenHelper.getWritableDatabase().inTransaction();
    }

    /** Called by the generated open callback: sets up change tracking on the new connection. */
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mInvalidationTracker.internalInit(db);
    }

    /** Hooks the app can add on the builder; each gets the database when it is created or opened. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    /** The migrations added on the builder, looked up as a path from one version to another. */
    public static class MigrationContainer {
        private final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

        public void addMigrations(Migration... migrations) {
            for (Migration migration : migrations) {
                TreeMap<Integer, Migration> targets = this.migrations.get(migration.startVersion);
                if (targets == null) {
                    targets = new TreeMap<>();
                    this.migrations.put(migration.startVersion, targets);
                }
                // A second migration with the same start and end versions silently replaces the
                // first; Room replaces it too, but logs a warning.
                targets.put(migration.endVersion, migration);
            }
        }

        /**
         * The migrations leading from start to end, taking the longest step available each time, or
         * null when there is no such path.
         */
        public List<Migration> findMigrationPath(int start, int end) {
            List<Migration> path = new ArrayList<>();
            boolean upgrade = end > start;
            int current = start;
            while (upgrade ? current < end : current > end) {
                TreeMap<Integer, Migration> targets = migrations.get(current);
                if (targets == null) {
                    return null;
                }
                Integer next = upgrade ? targets.floorKey(end) : targets.ceilingKey(end);
                if (next == null || (upgrade ? next <= current : next >= current)) {
                    return null;
                }
                path.add(targets.get(next));
                current = next;
            }
            return path;
        }
    }

    /** Collects the database settings; build() creates the generated <Class>_Impl and initialises it. */
    public static class Builder<T extends RoomDatabase> {
        private static ExecutorService defaultQueryExecutor;

        private final Class<T> mDatabaseClass;
        private final String mName;
        private final Context mContext;
        private final List<Callback> mCallbacks = new ArrayList<>();
        private final MigrationContainer mMigrationContainer = new MigrationContainer();
        private boolean mAllowMainThreadQueries;
        private boolean mRequireMigration = true;

        Builder(Context context, Class<T> klass, String name) {
            mContext = context;
            mDatabaseClass = klass;
            mName = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            mMigrationContainer.addMigrations(migrations);
            return this;
        }

        /** Lets queries run on the main thread (for tests; on a device this blocks the UI). */
        public Builder<T> allowMainThreadQueries() {
            mAllowMainThreadQueries = true;
            return this;
        }

        /** When no migration path exists, drops all tables and creates them again instead of failing. */
        public Builder<T> fallbackToDestructiveMigration() {
            mRequireMigration = false;
            return this;
        }

        public Builder<T> addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        public T build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            if (mDatabaseClass == null) {
                throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
            }
            DatabaseConfiguration configuration = new DatabaseConfiguration(mContext, mName,
                    new FrameworkSQLiteOpenHelperFactory(), mMigrationContainer, new ArrayList<>(mCallbacks),
                    mAllowMainThreadQueries, sharedQueryExecutor(), mRequireMigration);
            T db = Room.getGeneratedImplementation(mDatabaseClass, Room.GENERATED_SUFFIX);
            db.init(configuration);
            return db;
        }

        /**
         * By default Room uses the architecture components' IO thread pool, with a separate
         * transaction executor; this stub builds one fixed pool of four daemon threads, shared by
         * every database built in the process.
         */
        private static synchronized Executor sharedQueryExecutor() {
            if (defaultQueryExecutor == null) {
                AtomicInteger count = new AtomicInteger();
                defaultQueryExecutor = Executors.newFixedThreadPool(4, runnable -> {
                    Thread thread = new Thread(runnable, "room-query-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return defaultQueryExecutor;
        }
    }
}
