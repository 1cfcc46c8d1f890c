/*
 * Stores TracingCategory objects as rows of tracing_category_table through Room's adapter classes
 * on SQLite. The constructor builds three reusable statements over one database: an insert that
 * skips rows breaking a uniqueness constraint, an update matched by id, and a statement that
 * empties the table. Each write method runs one of them, or an inherited method, between
 * beginTransaction and endTransaction. It marks success only after the call returns, so a throw
 * rolls the work back. getAll reads every row into a list and hands Room an Observable that
 * repeats the read when the table changes.
 */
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
public final class TracingCategoryDaoImpl extends TracingCategoryDao {
    /**
     * Every adapter and statement below is built on this instance, and every transaction in the
     * methods below begins and ends on it.
     */
    public final androidx.room.RoomDatabase db;
    /**
     * Serves both insertIgnore and insertAllGetIds. One compiled INSERT is reused, with all eleven
     * slots rebound for each entity.
     */
    public final androidx.room.EntityInsertionAdapter<TracingCategory> insertionAdapter;
    /**
     * Serves update and updateAll. A stored row is touched only where its id equals the entity's
     * id.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<TracingCategory> updateAdapter;
    /**
     * Runs the DELETE for deleteAll. Each acquire must be matched by a release, as deleteAll does
     * in its finally block.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    /**
     * Only creates the statement helpers; no SQL reaches the database until one of the methods
     * below runs.
     */
    public TracingCategoryDaoImpl(final androidx.room.RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<TracingCategory> (db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, SQLite skips a row that breaks a uniqueness constraint instead
                // of failing the statement.
                return  "INSERT OR IGNORE INTO `tracing_category_table` (`id`,`name`,`language`,`type`,`subType`,`thumbnail`,`categoryItemsIcon`,`displayPosition`,`availability`,`downloadMessageAuthenticated`,`downloadMessageUnauthenticated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Room calls this once per entity, just before running the INSERT. Each of the eleven
            // slots gets either a value or NULL on every call, so no slot is left holding an
            // earlier entity's value.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TracingCategory value) {
                // Parameter slots are 1-based and follow the column list above. A null field is
                // bound as SQL NULL, so a nullable column stays nullable.
                if (value.getId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, value.getName());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, value.getLanguage());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, value.getType());
                }
                if (value.getSubType() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, value.getSubType());
                }
                if (value.getThumbnail() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, value.getThumbnail());
                }
                if (value.getCategoryItemsIcon() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, value.getCategoryItemsIcon());
                }
                // displayPosition is bound with no null check. The getter's value always goes in
                // as a number, and a missing position cannot be stored as NULL here.
                statement.bindLong(8, value.getDisplayPosition());
                if (value.getAvailability() == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, value.getAvailability());
                }
                if (value.getDownloadMessageAuthenticated() == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, value.getDownloadMessageAuthenticated());
                }
                if (value.getDownloadMessageUnauthenticated() == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindString(11, value.getDownloadMessageUnauthenticated());
                }
            }
        };
        new AtomicBoolean(false);
        // Uses the same field-to-slot mapping as the insert, plus the key. An entity whose id
        // matches no row changes nothing and raises no error, because an UPDATE whose WHERE
        // matches no row is not a failure in SQLite.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<TracingCategory> (db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and roll back its own
                // changes. The trailing WHERE adds a twelfth parameter after the eleven SET
                // values.
                return "UPDATE OR ABORT `tracing_category_table` SET `id` = ?,`name` = ?,`language` = ?,`type` = ?,`subType` = ?,`thumbnail` = ?,`categoryItemsIcon` = ?,`displayPosition` = ?,`availability` = ?,`downloadMessageAuthenticated` = ?,`downloadMessageUnauthenticated` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TracingCategory value) {
                // Slots 1 to 11 must mirror the insert binding so the same field lands in the same
                // column for both statements.
                if (value.getId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, value.getName());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, value.getLanguage());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, value.getType());
                }
                if (value.getSubType() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, value.getSubType());
                }
                if (value.getThumbnail() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, value.getThumbnail());
                }
                if (value.getCategoryItemsIcon() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, value.getCategoryItemsIcon());
                }
                statement.bindLong(8, value.getDisplayPosition());
                if (value.getAvailability() == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, value.getAvailability());
                }
                if (value.getDownloadMessageAuthenticated() == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, value.getDownloadMessageAuthenticated());
                }
                if (value.getDownloadMessageUnauthenticated() == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindString(11, value.getDownloadMessageUnauthenticated());
                }
                // WHERE `id` = ?
                if (value.getId() == null) {
                    // Slot 12 reuses the id for the WHERE clause. Because id is also rewritten in
                    // SET with the same value, the key itself never changes through this path.
                    statement.bindNull(12);
                }
                else {
                    statement.bindString(12, value.getId());
                }
            }
        };
        // A single DELETE statement, compiled once and reused by every deleteAll call.
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row of the table is removed.
                final String query = "DELETE FROM tracing_category_table";
                return query;
            }
        };
    }


    /**
     * Inserts one category and returns the new row id. It returns -1 when OR IGNORE skipped the
     * row because a uniqueness constraint was broken.
     */
    @Override
    public long insertIgnore(final TracingCategory category) {
        // Room's guard that throws if a suspending transaction is active. insertAllGetIds, update,
        // updateAll and deleteAll make the same check first; upsertAll and replaceAll do not.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        long result;
        try {
            // If the adapter throws, result stays unassigned. The finally block then ends the
            // transaction without success and the exception propagates, so the return below is
            // reached only with a real id or -1.
            result = this.insertionAdapter.insertAndReturnId(category);
            this.db.setTransactionSuccessful();
        }
        finally {
            // Unless the success mark above was set, endTransaction rolls the insert back instead
            // of committing it.
            this.db.endTransaction();
        }
        return result;
    }

    /**
     * Inserts the whole list in one transaction and returns one id per element, in list order,
     * with -1 for each skipped element. For three categories where the second breaks a uniqueness
     * constraint, the result is [id1, -1, id3]. An empty list writes nothing and returns an empty
     * list.
     */
    @Override
    public List<Long> insertAllGetIds(final List<? extends TracingCategory> tracingCategoryList) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        List<Long> insertionDao;
        try {
            insertionDao = this.insertionAdapter.insertAndReturnIdsList(tracingCategoryList);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
        return insertionDao;
    }

    /**
     * Updates the stored row whose id equals the category's id, inside its own transaction.
     */
    @Override
    public void update(final TracingCategory category) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle returns the number of changed rows, but the count is dropped, so a category
            // with no stored row completes without error.
            this.updateAdapter.handle(category);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }

    /**
     * Updates each category by id in one transaction. If any UPDATE fails under OR ABORT, the
     * exception skips setTransactionSuccessful. The earlier updates from the same list are then
     * rolled back too.
     */
    @Override
    public void updateAll(final List<? extends TracingCategory> tracingCategoryList) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(tracingCategoryList);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }

    // Runs the inherited implementation inside a transaction.
    @Override
    public void upsertAll(final List<? extends TracingCategory> tracingCategoryList) {
        // Opens the outer transaction. Transactions begun by methods called inside it nest in it,
        // and nothing commits until this outermost one ends with success.
        this.db.beginTransaction();
        try {
            super.upsertAll(tracingCategoryList);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deletes every row in one transaction. The count returned by executeUpdateDelete is not used,
     * so a table that was already empty is not distinguished.
     */
    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken before the try and handed back in the finally, so it is returned
        // even when execution throws.
        final androidx.sqlite.db.SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    // Runs the inherited implementation inside a transaction.
    @Override
    public void replaceAll(final List<TracingCategory> tracingCategoryList) {
        // As in upsertAll, a throw inside the inherited method skips the success mark. Every write
        // it has made so far is then rolled back.
        this.db.beginTransaction();
        try {
            super.replaceAll(tracingCategoryList);
            this.db.setTransactionSuccessful();
        }
        finally {
            this.db.endTransaction();
        }
    }

    /**
     * Builds a stream over the whole table. Each time Room reports a change to
     * tracing_category_table, the callable runs again and a freshly built list is emitted.
     */
    @Override
    public io.reactivex.Observable<List<TracingCategory>> getAll() {
        final int argCount = 0;
        final String query = "SELECT * FROM tracing_category_table";
        // The query has no placeholders, so the argument count is 0.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(query, argCount);
        // Runs on each refresh and reuses the one query object created above. No rows or lists are
        // cached between runs.
        final Callable<List<TracingCategory>> callable = new Callable< List<TracingCategory>> () {
            @Override
            public List<TracingCategory> call() {

                // Columns are looked up by name, not by position, so a reordered SELECT * still
                // maps correctly.
                final Cursor query = androidx.room.util.DBUtil.query(TracingCategoryDaoImpl.this.db, statement, false, null);
                try {
                    // Each lookup throws when its column is absent from the result. A table
                    // lacking any of the eleven columns therefore fails the read instead of
                    // yielding partly filled objects.
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    final int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "language");
                    final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
                    final int subTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "subType");
                    final int thumbnailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "thumbnail");
                    final int categoryItemsIconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "categoryItemsIcon");
                    final int displayPositionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "displayPosition");
                    final int availabilityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "availability");
                    final int downloadMessageAuthenticatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "downloadMessageAuthenticated");
                    final int downloadMessageUnauthenticatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "downloadMessageUnauthenticated");
                    // Sized from the row count, so an empty table yields an empty list, never
                    // null.
                    final ArrayList list = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so moveToNext both advances to each
                    // row and ends the loop once the rows run out.
                    while (query.moveToNext()) {
                        // The arguments must follow the parameter order of the TracingCategory
                        // constructor. Every text column maps NULL to null. displayPosition is
                        // read with getInt and no null check, so a stored NULL would read as 0.
                        list.add(new TracingCategory(query.isNull(idIndex) ? null : query.getString(idIndex), query
                                .isNull(nameIndex) ? null : query.getString(nameIndex), query.isNull(languageIndex) ? null : query
                                .getString(languageIndex), query.isNull(typeIndex) ? null : query.getString(typeIndex), query
                                .isNull(subTypeIndex) ? null : query.getString(subTypeIndex), query.isNull(thumbnailIndex) ? null : query
                                .getString(thumbnailIndex), query.isNull(categoryItemsIconIndex) ? null : query.getString(categoryItemsIconIndex), query
                                .getInt(displayPositionIndex), query.isNull(availabilityIndex) ? null : query.getString(availabilityIndex), query
                                .isNull(downloadMessageAuthenticatedIndex) ? null : query.getString(downloadMessageAuthenticatedIndex), query.isNull(downloadMessageUnauthenticatedIndex) ? null : query
                                .getString(downloadMessageUnauthenticatedIndex)));
                    }
                    // The list is built as a raw type, so this cast is unchecked. Every element
                    // added above is a TracingCategory.
                    return (List<TracingCategory>)list;
                }
                finally {
                    // Closed on both the normal and the throwing path, since a column lookup can
                    // throw before any row is read.
                    query.close();
                }
            }

            // Hands the pooled query back to Room only when the callable is garbage collected, so
            // the query stays valid across every refresh until then.
            public void finalize() {
                statement.release();
            }
        };
        // The array names the one table this query reads.
        return androidx.room.RxRoom.createObservable(this.db, false, new String[] { "tracing_category_table" }, callable);
    }
}
