package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.TracingCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for tracing_category_table. Each column binding below must stay in step with the column
 * order in its SQL string.
 */
public final class TracingCategoryDao2 extends TracingCategoryDao {
    public final u.y.l db;
    public final u.y.g_2<TracingCategory> insertionAdapter;
    public final u.y.f<TracingCategory> updateAdapter;
    public final u.y.s deleteAllStatement;

    public TracingCategoryDao2(final u.y.l db) {
        this.db = db;
        this.insertionAdapter = new u.y.g_2<TracingCategory> (db) {
            @Override
            public String b() {
                // With OR IGNORE, SQLite skips a row that breaks a uniqueness constraint instead
                // of failing the statement.
                return  "INSERT OR IGNORE INTO `tracing_category_table` (`id`,`name`,`language`,`type`,`subType`,`thumbnail`,`categoryItemsIcon`,`displayPosition`,`availability`,`downloadMessageAuthenticated`,`downloadMessageUnauthenticated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(u.b0.a.f statement, TracingCategory value) {
                // Parameter slots are 1-based and follow the column list above. A null field is
                // bound as SQL NULL, so a nullable column stays nullable.
                if (value.getId() == null) {
                    statement.S0(1);
                }
                else {
                    statement.E(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.S0(2);
                }
                else {
                    statement.E(2, value.getName());
                }
                if (value.getLanguage() == null) {
                    statement.S0(3);
                }
                else {
                    statement.E(3, value.getLanguage());
                }
                if (value.getType() == null) {
                    statement.S0(4);
                }
                else {
                    statement.E(4, value.getType());
                }
                if (value.getSubType() == null) {
                    statement.S0(5);
                }
                else {
                    statement.E(5, value.getSubType());
                }
                if (value.getThumbnail() == null) {
                    statement.S0(6);
                }
                else {
                    statement.E(6, value.getThumbnail());
                }
                if (value.getCategoryItemsIcon() == null) {
                    statement.S0(7);
                }
                else {
                    statement.E(7, value.getCategoryItemsIcon());
                }
                // displayPosition is bound with no null check. The getter's value always goes in
                // as a number, and a missing position cannot be stored as NULL here.
                statement.l0(8, value.getDisplayPosition());
                if (value.getAvailability() == null) {
                    statement.S0(9);
                }
                else {
                    statement.E(9, value.getAvailability());
                }
                if (value.getDownloadMessageAuthenticated() == null) {
                    statement.S0(10);
                }
                else {
                    statement.E(10, value.getDownloadMessageAuthenticated());
                }
                if (value.getDownloadMessageUnauthenticated() == null) {
                    statement.S0(11);
                }
                else {
                    statement.E(11, value.getDownloadMessageUnauthenticated());
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new u.y.f<TracingCategory> (db) {
            @Override
            public String b() {
                // OR ABORT makes a constraint violation fail this statement and roll back its own
                // changes. The trailing WHERE adds a twelfth parameter after the eleven SET
                // values.
                return "UPDATE OR ABORT `tracing_category_table` SET `id` = ?,`name` = ?,`language` = ?,`type` = ?,`subType` = ?,`thumbnail` = ?,`categoryItemsIcon` = ?,`displayPosition` = ?,`availability` = ?,`downloadMessageAuthenticated` = ?,`downloadMessageUnauthenticated` = ? WHERE `id` = ?";
            }

            @Override
            public void d(u.b0.a.f statement, TracingCategory value) {
                // Slots 1 to 11 must mirror the insert binding so the same field lands in the same
                // column for both statements.
                if (value.getId() == null) {
                    statement.S0(1);
                }
                else {
                    statement.E(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.S0(2);
                }
                else {
                    statement.E(2, value.getName());
                }
                if (value.getLanguage() == null) {
                    statement.S0(3);
                }
                else {
                    statement.E(3, value.getLanguage());
                }
                if (value.getType() == null) {
                    statement.S0(4);
                }
                else {
                    statement.E(4, value.getType());
                }
                if (value.getSubType() == null) {
                    statement.S0(5);
                }
                else {
                    statement.E(5, value.getSubType());
                }
                if (value.getThumbnail() == null) {
                    statement.S0(6);
                }
                else {
                    statement.E(6, value.getThumbnail());
                }
                if (value.getCategoryItemsIcon() == null) {
                    statement.S0(7);
                }
                else {
                    statement.E(7, value.getCategoryItemsIcon());
                }
                statement.l0(8, value.getDisplayPosition());
                if (value.getAvailability() == null) {
                    statement.S0(9);
                }
                else {
                    statement.E(9, value.getAvailability());
                }
                if (value.getDownloadMessageAuthenticated() == null) {
                    statement.S0(10);
                }
                else {
                    statement.E(10, value.getDownloadMessageAuthenticated());
                }
                if (value.getDownloadMessageUnauthenticated() == null) {
                    statement.S0(11);
                }
                else {
                    statement.E(11, value.getDownloadMessageUnauthenticated());
                }
                // WHERE `id` = ?
                if (value.getId() == null) {
                    // Slot 12 reuses the id for the WHERE clause. Because id is also rewritten in
                    // SET with the same value, the key itself never changes through this path.
                    statement.S0(12);
                }
                else {
                    statement.E(12, value.getId());
                }
            }
        };
        this.deleteAllStatement = new u.y.s(db) {
            @Override
            public String b() {
                // Has no WHERE clause, so every row of the table is removed.
                final String query = "DELETE FROM tracing_category_table";
                return query;
            }
        };
    }


    @Override
    public long insert(final TracingCategory category) {
        this.db.b();
        this.db.c();
        long result;
        try {
            result = this.insertionAdapter.f(category);
            this.db.r();
        }
        finally {
            this.db.h();
        }
        return result;
    }

    @Override
    public List<Long> insertAllGetIds(final List<? extends TracingCategory> tracingCategoryList) {
        this.db.b();
        this.db.c();
        List<Long> insertionDao;
        try {
            insertionDao = this.insertionAdapter.g(tracingCategoryList);
            this.db.r();
        }
        finally {
            this.db.h();
        }
        return insertionDao;
    }

    @Override
    public void update(final TracingCategory category) {
        this.db.b();
        this.db.c();
        try {
            this.updateAdapter.e(category);
            this.db.r();
        }
        finally {
            this.db.h();
        }
    }

    @Override
    public void insertAll(final List<? extends TracingCategory> tracingCategoryList) {
        this.db.b();
        this.db.c();
        try {
            this.updateAdapter.f(tracingCategoryList);
            this.db.r();
        }
        finally {
            this.db.h();
        }
    }

    // Runs the inherited implementation inside a transaction.
    @Override
    public void upsertAll(final List<? extends TracingCategory> tracingCategoryList) {
        this.db.c();
        try {
            super.upsertAll(tracingCategoryList);
            this.db.r();
        }
        finally {
            this.db.h();
        }
    }

    @Override
    public void deleteAll() {
        this.db.b();
        // The statement is taken before the try and handed back in the finally, so it is returned
        // even when execution throws.
        final u.b0.a.f acquire = this.deleteAllStatement.a();
        this.db.c();
        try {
            acquire.K();
            this.db.r();
        }
        finally {
            this.db.h();
            this.deleteAllStatement.c(acquire);
        }
    }

    // Runs the inherited implementation inside a transaction.
    @Override
    public void replaceAll(final List<TracingCategory> tracingCategoryList) {
        this.db.c();
        try {
            super.replaceAll(tracingCategoryList);
            this.db.r();
        }
        finally {
            this.db.h();
        }
    }

    @Override
    public io.reactivex.Observable<List<TracingCategory>> getAll() {
        final int argCount = 0;
        final String query = "SELECT * FROM tracing_category_table";
        // The query has no placeholders, so the argument count is 0.
        final u.y.n statement = u.y.n.e(query, argCount);
        final Callable<List<TracingCategory>> callable = new Callable< List<TracingCategory>> () {
            @Override
            public List<TracingCategory> call() {

                // Columns are looked up by name, not by position, so a reordered SELECT * still
                // maps correctly.
                final Cursor query = u.y.v.b.b(TracingCategoryDao2.this.db, statement, false, null);
                try {
                    final int columnIndexOrThrow = u.o.a.q(query, "id");
                    final int columnIndexOrThrow2 = u.o.a.q(query, "name");
                    final int columnIndexOrThrow3 = u.o.a.q(query, "language");
                    final int columnIndexOrThrow4 = u.o.a.q(query, "type");
                    final int columnIndexOrThrow5 = u.o.a.q(query, "subType");
                    final int columnIndexOrThrow6 = u.o.a.q(query, "thumbnail");
                    final int columnIndexOrThrow7 = u.o.a.q(query, "categoryItemsIcon");
                    final int columnIndexOrThrow8 = u.o.a.q(query, "displayPosition");
                    final int columnIndexOrThrow9 = u.o.a.q(query, "availability");
                    final int columnIndexOrThrow10 = u.o.a.q(query, "downloadMessageAuthenticated");
                    final int columnIndexOrThrow11 = u.o.a.q(query, "downloadMessageUnauthenticated");
                    // Sized from the row count, so an empty table yields an empty list, never
                    // null.
                    final ArrayList list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new TracingCategory(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query
                                .isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query
                                .getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query
                                .isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query
                                .getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query
                                .getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query
                                .isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query
                                .getString(columnIndexOrThrow11)));
                    }
                    return (List<TracingCategory>)list;
                }
                finally {
                    query.close();
                }
            }

            public void finalize() {
                statement.g();
            }
        };
        // The array names the one table this query reads.
        return u.y.q.a(this.db, false, new String[] { "tracing_category_table" }, callable);
    }
}
