/*
 * Stores and reads DailyChallengeProgress rows in daily_challenge_table through Room, using
 * statements and adapters built once in the constructor and shared by every call. Inserts and
 * updates run at once on the calling thread, each inside its own transaction that commits only if
 * no exception escapes. Deletes and counts are wrapped in RxJava Singles, so nothing touches the
 * database until a subscriber arrives, and each subscription repeats the work. getAll emits a
 * fresh list whenever Room reports the table changed, while getAllOnce reads it a single time.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DailyChallengeDao extends DailyChallengeProgressDao {
    /**
     * Shared by every method: all transactions, queries and change tracking go through this
     * instance.
     */
    public final androidx.room.RoomDatabase db;
    /**
     * Writes the four entity columns and skips rows that collide with an existing key; used by
     * insertIgnore and insertAllGetIds.
     */
    public final androidx.room.EntityInsertionAdapter<DailyChallengeProgress> insertionAdapter;
    /**
     * Rewrites a whole row matched by its id; used by update and updateAll.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<DailyChallengeProgress> updateAdapter;
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;
    public final androidx.room.SharedSQLiteStatement deleteByIdStatement;

    public DailyChallengeDao(final androidx.room.RoomDatabase db) {
        this.db = db;
        // Parameters are bound by position, so the bind order must match the column list in
        // createQuery: id=1, date=2, percentageCompleted=3, type=4.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
                final DailyChallengeProgress dailyChallengeProgress = (DailyChallengeProgress)value;
                if (dailyChallengeProgress.getId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, dailyChallengeProgress.getId());
                }
                if (dailyChallengeProgress.getDate() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, dailyChallengeProgress.getDate());
                }
                // The percentage has no null branch because it is bound straight from its getter
                // as a double.
                statement.bindDouble(3, dailyChallengeProgress.getPercentageCompleted());
                if (dailyChallengeProgress.getType() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, dailyChallengeProgress.getType());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE turns a key conflict into a no-op, so inserting a progress whose id
                // already exists leaves the stored row unchanged instead of throwing.
                return "INSERT OR IGNORE INTO `daily_challenge_table` (`id`,`date`,`percentageCompleted`,`type`) VALUES (?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
                final DailyChallengeProgress dailyChallengeProgress = (DailyChallengeProgress)value;
                if (dailyChallengeProgress.getId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, dailyChallengeProgress.getId());
                }
                if (dailyChallengeProgress.getDate() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, dailyChallengeProgress.getDate());
                }
                statement.bindDouble(3, dailyChallengeProgress.getPercentageCompleted());
                if (dailyChallengeProgress.getType() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, dailyChallengeProgress.getType());
                }
                // The fifth parameter feeds the WHERE clause, so the row is found by the entity's
                // own id. With a null id the clause becomes id = NULL, which SQL never treats as
                // true, so no row is updated.
                if (dailyChallengeProgress.getId() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, dailyChallengeProgress.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw. The calling method then skips
                // setTransactionSuccessful, and endTransaction rolls the change back.
                return "UPDATE OR ABORT `daily_challenge_table` SET `id` = ?,`date` = ?,`percentageCompleted` = ?,`type` = ? WHERE `id` = ?";
            }
        };
        // Shared statements are compiled once and handed out through acquire and release, so every
        // caller must release what it acquires.
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM daily_challenge_table";
                return query;
            }
        };
        this.deleteByIdStatement = new androidx.room.SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM daily_challenge_table where id = ?";
                return query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public long insertIgnore(final DailyChallengeProgress dailyChallengeProgress) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // The finally block ends the transaction on every path: it commits only when
        // setTransactionSuccessful was reached and rolls back otherwise.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        long result;
        try {
            result = this.insertionAdapter.insertAndReturnId(dailyChallengeProgress);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
        return result;
    }

    @Override
    public List<Long> insertAllGetIds(final List<? extends DailyChallengeProgress> dailyChallengeProgressList) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        List<Long> insertionDao;
        try {
            // Returns one id per element, in list order. Because the whole batch shares one
            // transaction, an exception on any element rolls back the rows written before it.
            insertionDao = this.insertionAdapter.insertAndReturnIdsList(dailyChallengeProgressList);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
        return insertionDao;
    }

    @Override
    public void update(final DailyChallengeProgress dailyChallengeProgress) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handle(dailyChallengeProgress);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<? extends DailyChallengeProgress> dailyChallengeProgressList) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Each element is updated by its own id. Elements that match no row are passed over
            // silently, because the affected-row count is discarded.
            this.updateAdapter.handleMultiple(dailyChallengeProgressList);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }

    // Runs the inherited implementation inside a transaction.
    @Override
    public void upsertAll(final List<? extends DailyChallengeProgress> dailyChallengeProgressList) {
        // Because SQLite transactions on Android nest, any transactions the inherited code opens
        // join this one. A failure in any of them keeps the whole batch from committing.
        this.db.beginTransaction();
        try {
            super.upsertAll(dailyChallengeProgressList);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single<Integer> deleteById(String id) {
        // The statement is acquired, bound and executed only when call runs, that is, once per
        // subscription.
        final Callable<Integer> callable = new Callable<Integer>() {
            public Integer call() {
                final androidx.sqlite.db.SupportSQLiteStatement acquire = deleteByIdStatement.acquire();
                final String userId = id;
                // A null id binds NULL, and id = NULL matches nothing, so the Single then emits 0.
                if (userId == null) {
                    acquire.bindNull(1);
                }
                else {
                    acquire.bindString(1, userId);
                }
                db.beginTransaction();
                Integer result;
                try {
                    // Emits the number of rows removed. For example, two rows with id "x" give 2.
                    result = acquire.executeUpdateDelete();
                    db.setTransactionSuccessful();
                }
                finally {
                    db.endTransaction();
                    // The release sits in finally so the shared statement is returned even when
                    // the delete throws.
                    deleteByIdStatement.release(acquire);
                }
                return result;
            }
        };
        // No scheduler is applied here, so the delete runs on whatever thread subscribes.
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
    }

    @Override
    public io.reactivex.Single<Integer> deleteAll() {
        final Callable<Integer> callable = new Callable<Integer>() {
            public Integer call() {
                final androidx.sqlite.db.SupportSQLiteStatement acquire = deleteAllStatement.acquire();
                db.beginTransaction();
                Integer result;
                try {
                    result = acquire.executeUpdateDelete();
                    db.setTransactionSuccessful();
                }
                finally {
                    db.endTransaction();
                    deleteAllStatement.release(acquire);
                }
                return result;
            }
        };
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
    }

    @Override
    public io.reactivex.Single<Integer> getCountByUser(String id) {
        // The query is acquired and bound now, at call time, not at subscription. It is released
        // only when the CountCallable is collected, so repeated subscriptions reuse the same bound
        // value.
        final String query = "SELECT COUNT(*) FROM daily_challenge_table WHERE id = ?";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(query, 1);
        if (id == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, id);
        }
        // For example, three rows with id "a" make the Single emit 3, and an unknown id emits 0.
        // The callable never returns null, so the Single emits a count rather than an error on an
        // empty table.
        return androidx.room.RxRoom.createSingle(new CountCallable(statement));
    }

    @Override
    public io.reactivex.Single<Integer> getTotalCount() {
        final String query = "SELECT COUNT(*) FROM daily_challenge_table";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(query, 0);
        return androidx.room.RxRoom.createSingle(new CountCallable(statement));
    }

    /** Reads the single COUNT(*) value of a query. */
    private final class CountCallable implements Callable<Integer> {
        private final androidx.room.RoomSQLiteQuery statement;

        CountCallable(androidx.room.RoomSQLiteQuery statement) {
            this.statement = statement;
        }

        @Override
        public Integer call() {
            final Cursor cursor = androidx.room.util.DBUtil.query(DailyChallengeDao.this.db, statement, false, null);
            try {
                // COUNT(*) always yields exactly one row. The 0 fallback is only reached if the
                // cursor is empty.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            finally {
                cursor.close();
            }
        }

        /**
         * Returns the pooled RoomSQLiteQuery when this callable is garbage collected, which keeps
         * the statement usable for every subscription until then.
         */
        public void finalize() {
            statement.release();
        }
    }

    @Override
    public io.reactivex.Observable<List<DailyChallengeProgress>> getAll() {
        final int argCount = 0;
        final String query = "SELECT * FROM daily_challenge_table";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(query, argCount);
        final Callable< List<DailyChallengeProgress>> callable = new Callable< List<DailyChallengeProgress>> () {
            @Override
            public List<DailyChallengeProgress> call() {
                // The false argument tells DBUtil not to wrap the read in a cancellation signal.
                // The cursor is closed in finally even if mapping a row throws.
                final Cursor query = androidx.room.util.DBUtil.query(DailyChallengeDao.this.db, statement, false, null);
                try {
                    // Columns are looked up by name, so the order of SELECT * does not matter. A
                    // missing column throws IllegalArgumentException instead of reading the wrong
                    // field.
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "date");
                    final int percentageCompletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "percentageCompleted");
                    final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
                    // The list is pre-sized to the cursor's row count. An empty table yields an
                    // empty list.
                    final ArrayList list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Null text columns become null fields, while percentageCompleted is
                        // always read as a double.
                        list.add(new DailyChallengeProgress(query.isNull(idIndex) ? null : query.getString(idIndex), query
                                .isNull(dateIndex) ? null : query.getString(dateIndex), query.getDouble(percentageCompletedIndex), query
                                .isNull(typeIndex) ? null : query.getString(typeIndex)));
                    }
                    return (List<DailyChallengeProgress>)list;
                }
                finally {
                    query.close();
                }
            }

            public void finalize() {
                statement.release();
            }
        };
        // Room re-runs the callable and emits a new list each time daily_challenge_table is
        // invalidated by a write, for as long as the subscriber stays subscribed.
        return androidx.room.RxRoom.createObservable(this.db, false, new String[] { "daily_challenge_table" }, callable);
    }

    @Override
    public io.reactivex.Single<List<DailyChallengeProgress>> getAllOnce() {
        final int argCount = 0;
        final String query = "SELECT * FROM daily_challenge_table";
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(query, argCount);
        final Callable< List<DailyChallengeProgress>> callable = new Callable< List<DailyChallengeProgress>> () {
            @Override
            public List<DailyChallengeProgress> call() {
                // This is the same row mapping as getAll. The only difference is how the result is
                // delivered.
                final Cursor query = androidx.room.util.DBUtil.query(DailyChallengeDao.this.db, statement, false, null);
                try {
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "date");
                    final int percentageCompletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "percentageCompleted");
                    final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
                    final ArrayList list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new DailyChallengeProgress(query.isNull(idIndex) ? null : query.getString(idIndex), query
                                .isNull(dateIndex) ? null : query.getString(dateIndex), query.getDouble(percentageCompletedIndex), query
                                .isNull(typeIndex) ? null : query.getString(typeIndex)));
                    }
                    return (List<DailyChallengeProgress>)list;
                }
                finally {
                    query.close();
                }
            }

            public void finalize() {
                statement.release();
            }
        };
        // Emits the current rows once and then completes. It does not react to later writes.
        return androidx.room.RxRoom.createSingle(callable);
    }
}
