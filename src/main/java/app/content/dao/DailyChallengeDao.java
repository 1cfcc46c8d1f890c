package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for daily_challenge_table. Bindings use slots 1 to 4 in the column order of each SQL string.
 */
public final class DailyChallengeDao extends DailyChallengeProgressDao {
    public final u.y.l db;
    public final u.y.g_2<DailyChallengeProgress> insertionAdapter;
    public final u.y.f<DailyChallengeProgress> updateAdapter;
    public final u.y.s deleteAllStatement;
    public final u.y.s deleteByIdStatement;

    public DailyChallengeDao(final u.y.l db) {
        this.db = db;
        this.insertionAdapter = new u.y.g_2(db) {
            @Override
            public void d(u.b0.a.f statement, Object value) {
                // The adapter is declared without a type argument, so the value arrives as Object
                // and is cast here. Any other type would throw ClassCastException.
                final DailyChallengeProgress dailyChallengeProgress = (DailyChallengeProgress)value;
                if (dailyChallengeProgress.getId() == null) {
                    statement.S0(1);
                }
                else {
                    statement.E(1, dailyChallengeProgress.getId());
                }
                if (dailyChallengeProgress.getDate() == null) {
                    statement.S0(2);
                }
                else {
                    statement.E(2, dailyChallengeProgress.getDate());
                }
                // percentageCompleted is bound as a number with no null check, so it is never
                // stored as NULL through this path.
                statement.S(3, dailyChallengeProgress.getPercentageCompleted());
                if (dailyChallengeProgress.getType() == null) {
                    statement.S0(4);
                }
                else {
                    statement.E(4, dailyChallengeProgress.getType());
                }
            }

            @Override
            public String b() {
                // Rows that conflict on a uniqueness constraint are skipped, not replaced.
                return "INSERT OR IGNORE INTO `daily_challenge_table` (`id`,`date`,`percentageCompleted`,`type`) VALUES (?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new u.y.f(db) {
            @Override
            public void d(u.b0.a.f statement, Object value) {
                final DailyChallengeProgress dailyChallengeProgress = (DailyChallengeProgress)value;
                if (dailyChallengeProgress.getId() == null) {
                    statement.S0(1);
                }
                else {
                    statement.E(1, dailyChallengeProgress.getId());
                }
                if (dailyChallengeProgress.getDate() == null) {
                    statement.S0(2);
                }
                else {
                    statement.E(2, dailyChallengeProgress.getDate());
                }
                statement.S(3, dailyChallengeProgress.getPercentageCompleted());
                if (dailyChallengeProgress.getType() == null) {
                    statement.S0(4);
                }
                else {
                    statement.E(4, dailyChallengeProgress.getType());
                }
                // Slot 5 feeds WHERE id = ?. It repeats slot 1 so the row is matched by its
                // current id.
                if (dailyChallengeProgress.getId() == null) {
                    statement.S0(5);
                }
                else {
                    statement.E(5, dailyChallengeProgress.getId());
                }
            }

            @Override
            public String b() {
                // A constraint violation aborts only this statement.
                return "UPDATE OR ABORT `daily_challenge_table` SET `id` = ?,`date` = ?,`percentageCompleted` = ?,`type` = ? WHERE `id` = ?";
            }
        };
        this.deleteAllStatement = new u.y.s(db) {
            @Override
            public String b() {
                final String query = "DELETE FROM daily_challenge_table";
                return query;
            }
        };
        this.deleteByIdStatement = new u.y.s(db) {
            @Override
            public String b() {
                // The single placeholder is bound from the caller's id, or as NULL when the id is
                // null.
                final String query = "DELETE FROM daily_challenge_table where id = ?";
                return query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public long insert(final DailyChallengeProgress dailyChallengeProgress) {
        this.db.b();
        this.db.c();
        long result;
        try {
            result = this.insertionAdapter.f(dailyChallengeProgress);
            this.db.r();
        }
        finally {
            this.db.h();
        }
        return result;
    }

    @Override
    public List<Long> insertAllGetIds(final List<? extends DailyChallengeProgress> dailyChallengeProgressList) {
        this.db.b();
        this.db.c();
        List<Long> insertionDao;
        try {
            insertionDao = this.insertionAdapter.g(dailyChallengeProgressList);
            this.db.r();
        }
        finally {
            this.db.h();
        }
        return insertionDao;
    }

    @Override
    public void update(final DailyChallengeProgress dailyChallengeProgress) {
        this.db.b();
        this.db.c();
        try {
            this.updateAdapter.e(dailyChallengeProgress);
            this.db.r();
        }
        finally {
            this.db.h();
        }
    }

    @Override
    public void insertAll(final List<? extends DailyChallengeProgress> dailyChallengeProgressList) {
        this.db.b();
        this.db.c();
        try {
            this.updateAdapter.f(dailyChallengeProgressList);
            this.db.r();
        }
        finally {
            this.db.h();
        }
    }

    // Runs the inherited implementation inside a transaction.
    @Override
    public void upsertAll(final List<? extends DailyChallengeProgress> dailyChallengeProgressList) {
        this.db.c();
        try {
            super.upsertAll(dailyChallengeProgressList);
            this.db.r();
        }
        finally {
            this.db.h();
        }
    }

    @Override
    public io.reactivex.Single<Integer> getCountByUser(String id) {
        final Callable<Integer> callable = new Callable<Integer>() {
            public Integer call() {
                // The statement is acquired inside call(), so each subscription gets and returns
                // its own. It is returned in the finally even if execution fails.
                final u.b0.a.f acquire = deleteByIdStatement.a();
                final String userId = id;
                if (userId == null) {
                    acquire.S0(1);
                }
                else {
                    acquire.E(1, userId);
                }
                db.c();
                Integer result;
                try {
                    result = acquire.K();
                    db.r();
                }
                finally {
                    db.h();
                    deleteByIdStatement.c(acquire);
                }
                return result;
            }
        };
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
    }

    @Override
    public io.reactivex.Single<Integer> getTotalCount() {
        final Callable<Integer> callable = new Callable<Integer>() {
            public Integer call() {
                // Acquired per call and always returned in the finally, whatever the outcome.
                final u.b0.a.f acquire = deleteAllStatement.a();
                db.c();
                Integer result;
                try {
                    result = acquire.K();
                    db.r();
                }
                finally {
                    db.h();
                    deleteAllStatement.c(acquire);
                }
                return result;
            }
        };
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
    }

    @Override
    public io.reactivex.Observable<List<DailyChallengeProgress>> getAll() {
        final int argCount = 0;
        final String query = "SELECT * FROM daily_challenge_table";
        final u.y.n statement = u.y.n.e(query, argCount);
        final Callable< List<DailyChallengeProgress>> callable = new Callable< List<DailyChallengeProgress>> () {
            @Override
            public List<DailyChallengeProgress> call() {
                final Cursor query = u.y.v.b.b(DailyChallengeDao.this.db, statement, false, null);
                try {
                    final int columnIndexOrThrow = u.o.a.q(query, "id");
                    final int columnIndexOrThrow2 = u.o.a.q(query, "date");
                    final int columnIndexOrThrow3 = u.o.a.q(query, "percentageCompleted");
                    final int columnIndexOrThrow4 = u.o.a.q(query, "type");
                    final ArrayList list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // percentageCompleted is read with getDouble and no isNull check, to match
                        // how it is bound on write.
                        list.add(new DailyChallengeProgress(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query
                                .isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getDouble(columnIndexOrThrow3), query
                                .isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    return (List<DailyChallengeProgress>)list;
                }
                finally {
                    query.close();
                }
            }

            public void finalize() {
                statement.g();
            }
        };
        // The array names the table this query reads.
        return u.y.q.a(this.db, false, new String[] { "daily_challenge_table" }, callable);
    }

    @Override
    public io.reactivex.Single<List<DailyChallengeProgress>> getAllOnce() {
        final int argCount = 0;
        final String query = "SELECT * FROM daily_challenge_table";
        final u.y.n statement = u.y.n.e(query, argCount);
        final Callable< List<DailyChallengeProgress>> callable = new Callable< List<DailyChallengeProgress>> () {
            @Override
            public List<DailyChallengeProgress> call() {
                final Cursor query = u.y.v.b.b(DailyChallengeDao.this.db, statement, false, null);
                try {
                    final int columnIndexOrThrow = u.o.a.q(query, "id");
                    final int columnIndexOrThrow2 = u.o.a.q(query, "date");
                    final int columnIndexOrThrow3 = u.o.a.q(query, "percentageCompleted");
                    final int columnIndexOrThrow4 = u.o.a.q(query, "type");
                    final ArrayList list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new DailyChallengeProgress(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query
                                .isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getDouble(columnIndexOrThrow3), query
                                .isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    return (List<DailyChallengeProgress>)list;
                }
                finally {
                    query.close();
                }
            }

            public void finalize() {
                statement.g();
            }
        };
        return u.y.q.b(callable);
    }
}
