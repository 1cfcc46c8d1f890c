/*
 * Stores Child objects in the SQLite table child_table through Room and reads them back as Child
 * objects, lists, Rx streams or LiveData. The constructor builds one insertion adapter, one update
 * adapter and four shared SQL statements against the given RoomDatabase, and every write method
 * runs one of them between beginTransaction() and endTransaction(). Every read acquires a
 * RoomSQLiteQuery, maps each cursor row to a Child column by column, and releases the query in the
 * callable's finalize(). A single TypeConverters instance turns the languages list into JSON text
 * and dates into longs on the way in, and reverses both on the way out. insert and replaceAll call
 * other methods of this class inside an outer transaction, so those inner calls open nested
 * transactions within it.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralrorix.core.domain.model.Child;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field is final and set in the constructor, so the adapters and shared statements are built
 * once and reused by all calls on the same instance.
 */
public final class ChildDaoImpl extends ChildDao {
    /**
     * Every write method and every query callable goes through this one database, and the adapters
     * and shared statements were created against it, so they all take part in the same transaction
     * state.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Used by insertIgnore and insertAllGetIds. Because its SQL is INSERT OR IGNORE, a conflicting
     * row is skipped without an error and the returned row id is -1; insert depends on that -1 to
     * decide whether to run an update instead.
     */
    public final androidx.room.EntityInsertionAdapter<Child> insertionAdapter;
    /**
     * Used by update and updateAll. Its UPDATE matches rows on `id`, so a Child whose id has no
     * row in the table changes nothing and raises no error.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<Child> updateAdapter;
    /**
     * One converter instance is shared by both adapters' bind methods and by every read mapping.
     * Languages are written with stringListToJson and read with stringListFromJson, and dates are
     * written with dateToLong and read with longToDate, so a value survives the round trip only as
     * far as each pair reverses the other.
     */
    public final TypeConverters converters = new TypeConverters();
    /**
     * Holds four placeholders: name, gender, date_of_birth, then the id in the WHERE clause. It is
     * used by updateProfile only.
     */
    public final androidx.room.SharedSQLiteStatement updateDetailsStatement;
    /**
     * Two placeholders, the new date_of_birth and then the id, filled by updateDateOfBirth.
     */
    public final androidx.room.SharedSQLiteStatement updateBirthDateStatement;
    /**
     * One placeholder for stars_earned and no WHERE clause, filled by updateStars.
     */
    public final androidx.room.SharedSQLiteStatement updateStarsStatement;
    /**
     * Shared by deleteAll and the callable in deleteAllAsync. Each acquires it before its
     * transaction and releases it after endTransaction().
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds objects. Each adapter and statement is an anonymous subclass whose createQuery()
     * supplies its SQL, and no SQL runs until a DAO method uses them.
     */
    public ChildDaoImpl(androidx.room.RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(db) {

            @Override
            public String createQuery() {
                // The column list fixes placeholder positions 1 to 13, and bind below fills them
                // by number: id 1, name 2, gender 3, date_of_birth 4, parent_id 5, languages 6,
                // date_created 7, date_modified 8, stars_earned 9, profile_picture 10, token 11,
                // isAnonymous 12, should_sync_stars 13. Adding or moving a column means changing
                // this list and every index in bind together.
                return "INSERT OR IGNORE INTO `child_table` (`id`,`name`,`gender`,`date_of_birth`,`parent_id`,`languages`,`date_created`,`date_modified`,`stars_earned`,`profile_picture`,`token`,`isAnonymous`,`should_sync_stars`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                // Items arrive as Object and are cast to Child, so an item of any other type fails
                // with a ClassCastException here, before anything is bound.
                Child child = (Child) item;
                String id = child.getId();
                if (id == null) {
                    // A null field is bound as bindNull with its position, so the column is stored as
                    // NULL rather than as a text value. The same null-or-value pattern repeats for
                    // every nullable field.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }

                String name = child.getName();
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }

                String gender = child.getGender();
                if (gender == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, gender);
                }

                String birthDate = child.getDateOfBirth();
                if (birthDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, birthDate);
                }

                String parentId = child.getParentId();
                if (parentId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, parentId);
                }

                // Position 6 has no null branch. Whatever text stringListToJson returns for the
                // list is bound directly, and reads turn that text back into a list with
                // stringListFromJson.
                statement.bindString(6, converters.stringListToJson(child.getLanguages()));

                // The Date is first turned into a Long by dateToLong. A null result is stored as
                // NULL, which the readers map back to a null Long before calling longToDate.
                Long createdDate = converters.dateToLong(child.getDateCreated());
                if (createdDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, createdDate);
                }


                Long modifiedDate = converters.dateToLong(child.getDateModified());
                if (modifiedDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, modifiedDate);
                }

                // Stars are bound with no null check, so getMiroRix is always written as a
                // number.
                statement.bindLong(9, child.getMiroRix());
                String profilePic = child.getProfilePicture();
                if (profilePic == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, profilePic);
                }

                String token = child.getToken();
                if (token == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, token);
                }
                // Booleans are stored as the integers 1 and 0. The readers turn them back with
                // getInt(...) != 0, so true is written as 1 and read back as true, and any nonzero
                // value stored by other means also reads as true.
                statement.bindLong(12, (long) (child.isAnonymous() ? 1 : 0));
                statement.bindLong(13, (long) (child.getShouldSync() ? 1 : 0));
            }
        };

        new AtomicBoolean(false);
        // The update adapter binds the same 13 values as the insertion adapter plus the id again
        // for the WHERE clause. The two bind methods must stay in step with each other and with
        // their SQL.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(db) {

            @Override
            public String createQuery() {
                // The id is both set and matched in the same statement, so the row keeps its id.
                // OR ABORT makes a constraint violation end this statement with an error, which
                // update and updateAll let escape before setTransactionSuccessful().
                return "UPDATE OR ABORT `child_table` SET `id` = ?,`name` = ?,`gender` = ?,`date_of_birth` = ?,`parent_id` = ?,`languages` = ?,`date_created` = ?,`date_modified` = ?,`stars_earned` = ?,`profile_picture` = ?,`token` = ?,`isAnonymous` = ?,`should_sync_stars` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {

                // Positions 1 to 13 are filled exactly as in the insertion adapter's bind, so an
                // insert and an update of the same Child write the same column values.
                Child child = (Child) item;
                String id = child.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }

                String name = child.getName();
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }

                String gender = child.getGender();
                if (gender == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, gender);
                }

                String birthDate = child.getDateOfBirth();
                if (birthDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, birthDate);
                }

                String parentId = child.getParentId();
                if (parentId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, parentId);
                }

                statement.bindString(6, converters.stringListToJson(child.getLanguages()));

                Long created = converters.dateToLong(child.getDateCreated());
                if (created == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, created);
                }

                Long modified = converters.dateToLong(child.getDateModified());
                if (modified == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, modified);
                }

                // As on the insert side, stars_earned is bound from getMiroRix without a null
                // branch.
                statement.bindLong(9, child.getMiroRix());
                String profile = child.getProfilePicture();
                if (profile == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, profile);
                }

                String token = child.getToken();
                if (token == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, token);
                }

                statement.bindLong(12, (long) (child.isAnonymous() ? 1 : 0));
                statement.bindLong(13, (long) (child.getShouldSync() ? 1 : 0));
                // the WHERE `id` = ? argument
                String whereId = child.getId();
                // A null id is bound as NULL, and in SQL `id` = NULL matches no row, so a Child
                // with a null id updates nothing.
                if (whereId == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, whereId);
                }

            }
        };
        this.updateDetailsStatement = new androidx.room.SharedSQLiteStatement(db) {

            @Override
            public String createQuery() {
                // The placeholders run name, gender, date_of_birth, id. updateProfile binds them
                // in this order, not in the order of its own parameters.
                return "UPDATE child_table SET name =? , gender=?, date_of_birth =? WHERE id=?";
            }
        };

        this.updateBirthDateStatement = new androidx.room.SharedSQLiteStatement(db) {

            @Override
            public String createQuery() {
                // The first placeholder is the new date text and the second is the id that selects
                // the row.
                return "UPDATE child_table SET date_of_birth =? WHERE id=?";
            }
        };

        new AtomicBoolean(false);
        this.updateStarsStatement = new androidx.room.SharedSQLiteStatement(db) {

            @Override
            public String createQuery() {
                // With no WHERE clause the statement writes the same stars_earned value into every
                // row of child_table.
                return "UPDATE child_table SET stars_earned = ?";
            }
        };

        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(db) {

            @Override
            public String createQuery() {
                // With no WHERE clause the whole table is emptied. executeUpdateDelete() reports
                // how many rows were removed.
                return "DELETE FROM child_table";
            }
        };
    }


    @Override
    public long insertIgnore(Child obj) {
        Child child = obj;
        // The check runs before beginTransaction(), so the call fails before any transaction is
        // opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.insertionAdapter.insertAndReturnId(child);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public List<Long> insertAllGetIds(List<? extends Child> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> rowIds = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void update(Child obj) {
        Child child = obj;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(child);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public void updateAll(List<? extends Child> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Inserts the child, or updates the existing row when the insert was ignored.
    @Override
    public void insert(Child obj) {
        Child child = obj;
        // The insert and the possible update both run between one outer beginTransaction() and endTransaction(). setTransactionSuccessful() here is
        // reached only when both returned without throwing.
        database.beginTransaction();
        try {
            // insertIgnore returns -1 when the row was ignored, and only then does update
            // overwrite all 13 columns from the Child. For example, a new child returns a row id
            // and no update runs, while a child that conflicts returns -1 and is updated. Both
            // calls open nested transactions inside the outer one begun above.
            if (insertIgnore(child) == -1) {
                update(child);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public void replaceAll(List<Child> list) {
        database.beginTransaction();
        try {
            // A null list throws here, after beginTransaction(). The finally block still ends the
            // transaction without success, and nothing has been deleted yet.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "children");
            // Rows are deleted first, then the new list is inserted, both inside the same outer
            // beginTransaction() and endTransaction() pair. If the insert throws, setTransactionSuccessful() is skipped.
            this.deleteAll();
            // deleteAll's own nested transaction joins the outer one, so if insertAll throws, the
            // deletion is not committed and the old rows remain instead of an empty table.
            insertAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken from the shared deleteAllStatement before beginTransaction() is called.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The count from executeUpdateDelete() is discarded here; deleteAllAsync returns the
            // same count instead.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
            throw throwable;
        }
        // On success, release() frees the shared statement only when the statement used here is the
        // one it holds.
        this.database.endTransaction();
        this.deleteAllStatement.release(statement);
    }

    // Deletes every child and emits the number of removed rows.
    @Override
    public io.reactivex.Single<Integer> deleteAllAsync() {
        // Returns the count from executeUpdateDelete() as the number of deleted rows. Zero means the table was
        // already empty.
        Callable<Integer> callable = new Callable<Integer>() {

            @Override
            public Integer call() {
                androidx.sqlite.db.SupportSQLiteStatement statement = ChildDaoImpl.this.deleteAllStatement.acquire();
                ChildDaoImpl.this.database.beginTransaction();
                Integer deletedRows;
                try {
                    // Any exception from executeUpdateDelete() or setTransactionSuccessful() skips setTransactionSuccessful(), releases the statement and
                    // propagates to the caller.
                    deletedRows = Integer.valueOf(statement.executeUpdateDelete());
                    ChildDaoImpl.this.database.setTransactionSuccessful();
                } catch (Throwable throwable) {
                    ChildDaoImpl.this.database.endTransaction();
                    ChildDaoImpl.this.deleteAllStatement.release(statement);
                    throw throwable;
                }
                ChildDaoImpl.this.database.endTransaction();
                androidx.room.SharedSQLiteStatement sharedStatement = ChildDaoImpl.this.deleteAllStatement;
                sharedStatement.release(statement);
                return deletedRows;
            }
        };
        // Nothing runs until subscription, and each subscription calls the callable once. For
        // example, with three rows the first subscriber receives 3 and a second subscriber
        // receives 0. The callable runs on the subscribing thread unless the caller applies a
        // scheduler.
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
    }


    @Override
    public io.reactivex.Single<Child> getById(String childId) {
        // The query is acquired and childId is bound when getById is called, not at subscription.
        // The same bound query is reused by every run of the callable and released only in
        // finalize().
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM child_table WHERE id=?", 1);
        statement.bindString(1, childId);
        return androidx.room.RxRoom.createSingle(new Callable<Child>() {

            @Override
            public Child call() {
                String languagesValue;
                Long createdMillis;
                Long modifiedMillis;
                String profilePicture;
                String token;
                Child child;
                Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // Column positions are looked up by name, so the mapping does not rely on the
                    // column order that SELECT * returns. A missing column throws
                    // IllegalArgumentException before any row is read.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int dateOfBirthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
                    int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int languagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languages");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int miroRixIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stars_earned");
                    int profilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_picture");
                    int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int anonymousIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAnonymous");
                    int shouldSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "should_sync_stars");
                    // Only the first row is mapped. Any further rows that match the same id are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        if (cursor.isNull(languagesIndex)) {
                            languagesValue = null;
                        } else {
                            languagesValue = cursor.getString(languagesIndex);
                        }

                        // A NULL languages column reaches stringListFromJson as null. What list,
                        // if any, comes back is up to the converter.
                        List<String> languages = converters.stringListFromJson(languagesValue);
                        if (cursor.isNull(dateCreatedIndex)) {
                            createdMillis = null;
                        } else {
                            createdMillis = Long.valueOf(cursor.getLong(dateCreatedIndex));
                        }

                        Date dateCreated = converters.longToDate(createdMillis);
                        if (cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = null;
                        } else {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }

                        Date dateModified = converters.longToDate(modifiedMillis);
                        // stars_earned is read with getInt and no isNull check, matching the write
                        // side that always binds a number.
                        int miroRix = cursor.getInt(miroRixIndex);
                        if (cursor.isNull(profilePictureIndex)) {
                            profilePicture = null;
                        } else {
                            profilePicture = cursor.getString(profilePictureIndex);
                        }

                        if (cursor.isNull(tokenIndex)) {
                            token = null;
                        } else {
                            token = cursor.getString(tokenIndex);
                        }

                        // The Child constructor takes twelve values in this order. The
                        // should_sync_stars flag is not one of them, so it is set afterwards
                        // through setShouldSync. isAnonymous becomes true for any nonzero stored
                        // value.
                        child = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
                        child.setShouldSync(cursor.getInt(shouldSyncIndex) != 0);
                    } else {
                        child = null;
                    }

                    // When no row matched, this method throws instead of returning null, and the
                    // message includes the query text held in statement.getSql().
                    if (child != null) {
                        return child;
                    }

                    // Thrown inside the callable, this exception reaches subscribers as an error
                    // from the Single rather than as a value.
                    throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query is shared by every run of the callable. It goes back to Room's
                // query pool only when the callable object itself is finalized, not after each
                // run.
                statement.release();
            }
        });
    }


    @Override
    public io.reactivex.Observable<Child> findById(String childId) {
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM child_table WHERE id=?", 1);
        statement.bindString(1, childId);
        return androidx.room.RxRoom.createObservable(database, false, new String[]{"child_table"}, new Callable<Child>() {

            @Override
            public Child call() {
                Child child;
                Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int dateOfBirthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
                    int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int languagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languages");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int miroRixIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stars_earned");
                    int profilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_picture");
                    int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int anonymousIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAnonymous");
                    int shouldSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "should_sync_stars");
                    if (cursor.moveToFirst()) {
                        // token starts as null and is set only when the column is not NULL, which
                        // gives the same result as the ternary form used by the other readers.
                        String token = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        boolean languagesNull = cursor.isNull(languagesIndex);
                        List<String> languages = converters.stringListFromJson(!languagesNull ? cursor.getString(languagesIndex) : null);
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.longToDate(createdMillis);
                        Long modifiedMillis;
                        if (cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = null;
                        } else {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.longToDate(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        if (!cursor.isNull(tokenIndex)) {
                            token = cursor.getString(tokenIndex);
                        }
                        Child found = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
                        found.setShouldSync(cursor.getInt(shouldSyncIndex) != 0);
                        child = found;
                    } else {
                        child = null;
                    }
                    // child is null here when moveToFirst() found no row.
                    return child;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Child>> observeAll() {
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM child_table", 0);
        // The LiveData reruns the callable whenever child_table is invalidated while it is
        // observed. The false argument means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"child_table"}, false, new Callable<List<Child>>() {

            @Override
            public List<Child> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int dateOfBirthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
                    int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int languagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languages");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int miroRixIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stars_earned");
                    int profilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_picture");
                    int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int anonymousIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAnonymous");
                    int shouldSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "should_sync_stars");
                    // The list is sized from getCount(). moveToNext() starts before the first row
                    // and visits each row once, so an empty table gives an empty list rather than
                    // null.
                    ArrayList<Child> children = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String languagesValue = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        if (!cursor.isNull(languagesIndex)) {
                            languagesValue = cursor.getString(languagesIndex);
                        }
                        List<String> languages = converters.stringListFromJson(languagesValue);
                        Long modifiedMillis = null;
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.longToDate(createdMillis);
                        if (!cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.longToDate(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        Child child = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
                        // should_sync_stars is applied after construction for the same reason as
                        // in getById: the constructor takes no argument for it.
                        child.setShouldSync(cursor.getInt(shouldSyncIndex) != 0);
                        children.add(child);
                    }
                    return children;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released back to the pool only when the callable is finalized, since the
                // LiveData reruns the same query on every invalidation.
                statement.release();
            }
        });
    }

    @Override
    public io.reactivex.Observable<List<Child>> getChildListObservable() {
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM child_table", 0);
        // Same mapping as observeAll, but the result is returned through RxRoom.createObservable with
        // `child_table` as the table name.
        return androidx.room.RxRoom.createObservable(database, false, new String[]{"child_table"}, new Callable<List<Child>>() {

            @Override
            public List<Child> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int dateOfBirthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
                    int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int languagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languages");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int miroRixIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stars_earned");
                    int profilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_picture");
                    int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int anonymousIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAnonymous");
                    int shouldSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "should_sync_stars");
                    // Each rerun builds a fresh list, so earlier emissions are not changed by
                    // later ones.
                    ArrayList<Child> children = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String languagesValue = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        if (!cursor.isNull(languagesIndex)) {
                            languagesValue = cursor.getString(languagesIndex);
                        }
                        List<String> languages = converters.stringListFromJson(languagesValue);
                        Long modifiedMillis = null;
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.longToDate(createdMillis);
                        if (!cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.longToDate(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        Child child = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
                        child.setShouldSync(cursor.getInt(shouldSyncIndex) != 0);
                        children.add(child);
                    }
                    // An empty table emits an empty list rather than nothing, so subscribers
                    // always receive a list.
                    return children;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public io.reactivex.Single<List<Child>> getChildListSingle() {
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM child_table", 0);
        // Same mapping again, returned through RxRoom.createSingle with no table name passed.
        return androidx.room.RxRoom.createSingle(new Callable<List<Child>>() {

            @Override
            public List<Child> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int dateOfBirthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
                    int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int languagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languages");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int miroRixIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stars_earned");
                    int profilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_picture");
                    int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int anonymousIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAnonymous");
                    int shouldSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "should_sync_stars");
                    // A Single reads one snapshot per subscription. Writes made after it completes
                    // are not emitted; subscribe again to read fresh data.
                    ArrayList<Child> children = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String languagesValue = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        if (!cursor.isNull(languagesIndex)) {
                            languagesValue = cursor.getString(languagesIndex);
                        }
                        List<String> languages = converters.stringListFromJson(languagesValue);
                        Long modifiedMillis = null;
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.longToDate(createdMillis);
                        if (!cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.longToDate(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        Child child = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
                        child.setShouldSync(cursor.getInt(shouldSyncIndex) != 0);
                        children.add(child);
                    }
                    // The list is in the order the cursor returned the rows, and the SQL sets no
                    // ORDER BY.
                    return children;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public io.reactivex.Single<List<Child>> getByParent(String parentId) {
        // parentId is bound once when getByParent is called, and every subscription reruns the
        // query with that same value.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM child_table where parent_id=?", 1);
        statement.bindString(1, parentId);
        return androidx.room.RxRoom.createSingle(new Callable<List<Child>>() {

            @Override
            public List<Child> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int dateOfBirthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
                    int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int languagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languages");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int miroRixIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stars_earned");
                    int profilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_picture");
                    int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int anonymousIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAnonymous");
                    int shouldSyncIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "should_sync_stars");
                    ArrayList<Child> children = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String languagesValue = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                        // The row's parent id gets its own local name, so the method parameter
                        // parentId is not shadowed inside the callable.
                        String childParentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        if (!cursor.isNull(languagesIndex)) {
                            languagesValue = cursor.getString(languagesIndex);
                        }
                        List<String> languages = converters.stringListFromJson(languagesValue);
                        Long modifiedMillis = null;
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.longToDate(createdMillis);
                        if (!cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.longToDate(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        Child child = new Child(id, name, gender, dateOfBirth, childParentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
                        child.setShouldSync(cursor.getInt(shouldSyncIndex) != 0);
                        children.add(child);
                    }
                    // An empty list means no child row has that parent_id.
                    return children;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }


    // Sets stars_earned on every child row.
    @Override
    public void updateStars(int stars) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.updateStarsStatement.acquire();
        // The int is widened to long for binding. For example, updateStars(5) on a table with
        // three rows sets stars_earned to 5 in all three.
        statement.bindLong(1, (long) stars);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The finally block runs endTransaction() and then release() on both success and
            // failure, the same order that the other update methods follow with their
            // catch-and-rethrow form.
            this.database.endTransaction();
            this.updateStarsStatement.release(statement);
        }

    }

    @Override
    public void updateDateOfBirth(String dateOfBirth, String childId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.updateBirthDateStatement.acquire();
        // The date is stored as text in the same column that the adapters fill from
        // getDateOfBirth. The new value takes position 1 and the id takes position 2, matching the
        // SET and then the WHERE clause.
        statement.bindString(1, dateOfBirth);
        statement.bindString(2, childId);
        this.database.beginTransaction();
        try {
            // The changed-row count is discarded, so a childId that matches no row leaves the
            // table unchanged without any sign.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.database.endTransaction();
            this.updateBirthDateStatement.release(statement);
            throw throwable;
        }
        this.database.endTransaction();
        this.updateBirthDateStatement.release(statement);

    }

    @Override
    public void updateProfile(String name, String dateOfBirth, String gender, String childId) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.updateDetailsStatement.acquire();
        // The bind positions follow the SQL, not the parameter list: gender is the third parameter
        // but binds at position 2, and dateOfBirth binds at position 3. For example, a call with
        // name n, dateOfBirth d, gender g and id c binds n, g, d, c.
        statement.bindString(1, name);
        statement.bindString(2, gender);
        statement.bindString(3, dateOfBirth);
        statement.bindString(4, childId);
        this.database.beginTransaction();
        try {
            // Only the row whose id matches childId changes. Its other columns, including
            // stars_earned and the sync flag, are left as they were.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // On failure: endTransaction(), then release(statement), then a rethrow, the same order as in deleteAll.
            this.database.endTransaction();
            this.updateDetailsStatement.release(statement);
            throw throwable;
        }
        // On success endTransaction() commits the change that was marked successful above, and the
        // shared statement is then released for the next caller.
        this.database.endTransaction();
        this.updateDetailsStatement.release(statement);
    }
}
