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
 * Data access for `child_table` rows mapped to `Child`. Every statement string and every binder
 * below must agree on column names and placeholder positions, because nothing checks one against
 * the other.
 */
public final class ChildDaoImpl extends ChildDao {
    public final u.y.l database;
    public final u.y.g_2<Child> insertionAdapter;
    public final u.y.f<Child> updateAdapter;
    public final TypeConverters converters = new TypeConverters();
    public final u.y.s updateDetailsStatement;
    public final u.y.s updateBirthDateStatement;
    public final u.y.s updateStarsStatement;
    public final u.y.s deleteAllStatement;

    public ChildDaoImpl(u.y.l db) {
        this.database = db;
        this.insertionAdapter = new u.y.g_2(db) {

            @Override
            public String b() {
                // Uses INSERT OR IGNORE, so a row that clashes with an existing one is skipped
                // rather than replaced or failed. upsert depends on this: it checks the returned
                // id and falls back to an update when the insert did not take.
                return "INSERT OR IGNORE INTO `child_table` (`id`,`name`,`gender`,`date_of_birth`,`parent_id`,`languages`,`date_created`,`date_modified`,`stars_earned`,`profile_picture`,`token`,`isAnonymous`,`should_sync_stars`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(u.b0.a.f statement, Object item) {
                // Placeholders 1 to 13 follow the column list in the INSERT string, one for one.
                // Reordering or adding a column means changing the string and this binder
                // together.
                Child child = (Child) item;
                String id = child.getId();
                if (id == null) {
                    // A null field is bound as S0 with its position, so the column is stored as
                    // NULL rather than as a text value. The same null-or-value pattern repeats for
                    // every nullable field.
                    statement.S0(1);
                } else {
                    statement.E(1, id);
                }

                String name = child.getName();
                if (name == null) {
                    statement.S0(2);
                } else {
                    statement.E(2, name);
                }

                String gender = child.getGender();
                if (gender == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, gender);
                }

                String birthDate = child.getDateOfBirth();
                if (birthDate == null) {
                    statement.S0(4);
                } else {
                    statement.E(4, birthDate);
                }

                String parentId = child.getParentId();
                if (parentId == null) {
                    statement.S0(5);
                } else {
                    statement.E(5, parentId);
                }

                // Languages are bound with no null branch. Whatever fromStringList returns is
                // written as-is into column 6.
                statement.E(6, converters.fromStringList(child.getLanguages()));

                // Dates are stored as the Long from dateToTimestamp. A null Date stays NULL in the
                // column, and the readers turn NULL back into null through fromTimestamp.
                Long createdDate = converters.dateToTimestamp(child.getDateCreated());
                if (createdDate == null) {
                    statement.S0(7);
                } else {
                    statement.l0(7, createdDate);
                }


                Long modifiedDate = converters.dateToTimestamp(child.getDateModified());
                if (modifiedDate == null) {
                    statement.S0(8);
                } else {
                    statement.l0(8, modifiedDate);
                }

                // Stars are bound with no null check, so getMiroRix is always written as a
                // number.
                statement.l0(9, child.getMiroRix());
                String profilePic = child.getProfilePicture();
                if (profilePic == null) {
                    statement.S0(10);
                } else {
                    statement.E(10, profilePic);
                }

                String token = child.getToken();
                if (token == null) {
                    statement.S0(11);
                } else {
                    statement.E(11, token);
                }
                // The booleans are stored as 1 or 0. The readers treat any non-zero value as true.
                statement.l0(12, (long) (child.isAnonymous() ? 1 : 0));
                statement.l0(13, (long) (child.getShouldSync() ? 1 : 0));
            }
        };

        new AtomicBoolean(false);
        this.updateAdapter = new u.y.f(db) {

            @Override
            public String b() {
                // UPDATE OR ABORT matches the row on `id` and also rewrites `id` itself. Both come
                // from the same getId, so the key of the matched row keeps its value.
                return "UPDATE OR ABORT `child_table` SET `id` = ?,`name` = ?,`gender` = ?,`date_of_birth` = ?,`parent_id` = ?,`languages` = ?,`date_created` = ?,`date_modified` = ?,`stars_earned` = ?,`profile_picture` = ?,`token` = ?,`isAnonymous` = ?,`should_sync_stars` = ? WHERE `id` = ?";
            }

            @Override
            public void d(u.b0.a.f statement, Object item) {

                // Positions 1 to 13 mirror the insert binder. Position 14 is the extra WHERE
                // argument.
                Child child = (Child) item;
                String id = child.getId();
                if (id == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, id);
                }

                String name = child.getName();
                if (name == null) {
                    statement.S0(2);
                } else {
                    statement.E(2, name);
                }

                String gender = child.getGender();
                if (gender == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, gender);
                }

                String birthDate = child.getDateOfBirth();
                if (birthDate == null) {
                    statement.S0(4);
                } else {
                    statement.E(4, birthDate);
                }

                String parentId = child.getParentId();
                if (parentId == null) {
                    statement.S0(5);
                } else {
                    statement.E(5, parentId);
                }

                statement.E(6, converters.fromStringList(child.getLanguages()));

                Long created = converters.dateToTimestamp(child.getDateCreated());
                if (created == null) {
                    statement.S0(7);
                } else {
                    statement.l0(7, created);
                }

                Long modified = converters.dateToTimestamp(child.getDateModified());
                if (modified == null) {
                    statement.S0(8);
                } else {
                    statement.l0(8, modified);
                }

                statement.l0(9, child.getMiroRix());
                String profile = child.getProfilePicture();
                if (profile == null) {
                    statement.S0(10);
                } else {
                    statement.E(10, profile);
                }

                String token = child.getToken();
                if (token == null) {
                    statement.S0(11);
                } else {
                    statement.E(11, token);
                }

                statement.l0(12, (long) (child.isAnonymous() ? 1 : 0));
                statement.l0(13, (long) (child.getShouldSync() ? 1 : 0));
                // the WHERE `id` = ? argument
                String whereId = child.getId();
                if (whereId == null) {
                    statement.S0(14);
                } else {
                    statement.E(14, whereId);
                }

            }
        };
        this.updateDetailsStatement = new u.y.s(db) {

            @Override
            public String b() {
                // Column order here is name, gender, date_of_birth, id. updateProfile binds in
                // this order, not in the order of its own parameters.
                return "UPDATE child_table SET name =? , gender=?, date_of_birth =? WHERE id=?";
            }
        };

        this.updateBirthDateStatement = new u.y.s(db) {

            @Override
            public String b() {
                return "UPDATE child_table SET date_of_birth =? WHERE id=?";
            }
        };

        new AtomicBoolean(false);
        this.updateStarsStatement = new u.y.s(db) {

            @Override
            public String b() {
                // This statement has no WHERE clause, so it writes every row in the table.
                return "UPDATE child_table SET stars_earned = ?";
            }
        };

        this.deleteAllStatement = new u.y.s(db) {

            @Override
            public String b() {
                // Removes every row in the table at once.
                return "DELETE FROM child_table";
            }
        };
    }


    @Override
    public long insertAndReturnId(Object obj) {
        Child child = (Child) obj;
        this.database.b();
        this.database.c();
        try {
            // The returned row id is handed back unchanged. upsert reads -1 from this value as
            // "not inserted".
            long rowId = this.insertionAdapter.f(child);
            this.database.r();
            return rowId;
        } finally {
            this.database.h();
        }

    }

    @Override
    public List<Long> insertAllGetIds(List<? extends Child> list) {
        this.database.b();
        this.database.c();
        try {
            // The returned ids come back as a list from g, one entry per inserted item.
            List<Long> rowIds = this.insertionAdapter.g(list);
            this.database.r();
            return rowIds;
        } finally {
            this.database.h();
        }

    }

    @Override
    public void update(Object obj) {
        Child child = (Child) obj;
        database.b();
        database.c();
        try {
            updateAdapter.e(child);
            database.r();
        } finally {
            database.h();
        }

    }

    @Override
    public void updateAll(List<? extends Child> list) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.f(list);
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    // Inserts the child, or updates the existing row when the insert was ignored.
    @Override
    public void upsert(Object obj) {
        Child child = (Child) obj;
        // The insert and the possible update both run between one outer c() and h(). r() here is
        // reached only when both returned without throwing.
        database.c();
        try {
            // An update runs only when the insert returned -1. Otherwise the freshly inserted row
            // is left as it is.
            if (insertAndReturnId(child) == -1) {
                update(child);
            }
            database.r();
        } finally {
            database.h();
        }

    }

    @Override
    public void replaceAll(List<Child> list) {
        database.c();
        try {
            // This runs before deleteAll, so if it throws, no rows have been removed yet.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "children");
            // Rows are deleted first, then the new list is inserted, both inside the same outer
            // c() and h() pair. If the insert throws, r() is skipped.
            this.deleteAll();
            insertAll(list);
            database.r();
        } finally {
            database.h();
        }

    }

    @Override
    public void deleteAll() {
        this.database.b();
        // The statement is taken from the shared deleteAllStatement before c() is called.
        u.b0.a.f statement = this.deleteAllStatement.a();
        this.database.c();
        try {
            statement.K();
            this.database.r();
        } catch (Throwable throwable) {
            this.database.h();
            this.deleteAllStatement.c(statement);
            throw throwable;
        }
        // On success, a_4 is cleared only when the statement used here is the same object as the
        // shared one's c field.
        this.database.h();
        u.y.s sharedStatement = this.deleteAllStatement;
        if (statement == sharedStatement.c) {
            sharedStatement.a_4.set(false);
        }
    }

    // Deletes every child and emits the number of removed rows.
    @Override
    public io.reactivex.Single<Integer> deleteAllAsync() {
        // Returns the count from K() as the number of deleted rows. Zero means the table was
        // already empty.
        Callable<Integer> callable = new Callable<Integer>() {

            @Override
            public Integer call() {
                u.b0.a.f statement = ChildDaoImpl.this.deleteAllStatement.a();
                ChildDaoImpl.this.database.c();
                Integer deletedRows;
                try {
                    // Any exception from K() or r() skips r(), releases the statement and
                    // propagates to the caller.
                    deletedRows = Integer.valueOf(statement.K());
                    ChildDaoImpl.this.database.r();
                } catch (Throwable throwable) {
                    ChildDaoImpl.this.database.h();
                    ChildDaoImpl.this.deleteAllStatement.c(statement);
                    throw throwable;
                }
                ChildDaoImpl.this.database.h();
                u.y.s sharedStatement = ChildDaoImpl.this.deleteAllStatement;
                if (statement == sharedStatement.c) {
                    sharedStatement.a_4.set(false);
                }
                return deletedRows;
            }
        };
        // The work runs only when the callable is invoked, not when this method is called.
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
    }


    @Override
    public io.reactivex.Single<Child> getById(String childId) {
        // The id is bound at once, without a null check. Each call builds its own query object.
        final u.y.n statement = u.y.n.e("SELECT * FROM child_table WHERE id=?", 1);
        statement.E(1, childId);
        return u.y.q.b(new Callable<Child>() {

            @Override
            public Child call() {
                String languagesValue;
                Long createdMillis;
                Long modifiedMillis;
                String profilePicture;
                String token;
                Child child;
                Cursor cursor = u.y.v.b.b(database, statement, false, null);
                try {
                    // Column indexes are looked up by name, so the column order from SELECT * does
                    // not matter here.
                    int idIndex = u.o.a.q(cursor, "id");
                    int nameIndex = u.o.a.q(cursor, "name");
                    int genderIndex = u.o.a.q(cursor, "gender");
                    int dateOfBirthIndex = u.o.a.q(cursor, "date_of_birth");
                    int parentIdIndex = u.o.a.q(cursor, "parent_id");
                    int languagesIndex = u.o.a.q(cursor, "languages");
                    int dateCreatedIndex = u.o.a.q(cursor, "date_created");
                    int dateModifiedIndex = u.o.a.q(cursor, "date_modified");
                    int miroRixIndex = u.o.a.q(cursor, "stars_earned");
                    int profilePictureIndex = u.o.a.q(cursor, "profile_picture");
                    int tokenIndex = u.o.a.q(cursor, "token");
                    int anonymousIndex = u.o.a.q(cursor, "isAnonymous");
                    int shouldSyncIndex = u.o.a.q(cursor, "should_sync_stars");
                    // Only the first row is read. If more rows matched, the others are ignored.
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

                        List<String> languages = converters.toStringList(languagesValue);
                        if (cursor.isNull(dateCreatedIndex)) {
                            createdMillis = null;
                        } else {
                            createdMillis = Long.valueOf(cursor.getLong(dateCreatedIndex));
                        }

                        Date dateCreated = converters.fromTimestamp(createdMillis);
                        if (cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = null;
                        } else {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }

                        Date dateModified = converters.fromTimestamp(modifiedMillis);
                        // stars_earned is read with getInt and no NULL check.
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

                        // isAnonymous goes through the constructor, but should_sync_stars is
                        // applied afterwards through setShouldSync.
                        child = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
                        child.setShouldSync(cursor.getInt(shouldSyncIndex) != 0);
                    } else {
                        child = null;
                    }

                    // When no row matched, this method throws instead of returning null, and the
                    // message includes the query text held in statement.u.
                    if (child != null) {
                        return child;
                    }

                    throw new u.y.e("Query returned empty result set: " + statement.u);
                } finally {
                    // The cursor is closed on every path, including the throw for an empty result.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.g();
            }
        });
    }


    /**
     * Unlike getById, an id with no matching row results in a null Child instead of an exception.
     */
    @Override
    public io.reactivex.Observable<Child> findById(String childId) {
        final u.y.n statement = u.y.n.e("SELECT * FROM child_table WHERE id=?", 1);
        statement.E(1, childId);
        // `child_table` is named here as the table this result depends on.
        return u.y.q.a(database, false, new String[]{"child_table"}, new Callable<Child>() {

            @Override
            public Child call() {
                Child child;
                Cursor cursor = u.y.v.b.b(database, statement, false, null);
                try {
                    int idIndex = u.o.a.q(cursor, "id");
                    int nameIndex = u.o.a.q(cursor, "name");
                    int genderIndex = u.o.a.q(cursor, "gender");
                    int dateOfBirthIndex = u.o.a.q(cursor, "date_of_birth");
                    int parentIdIndex = u.o.a.q(cursor, "parent_id");
                    int languagesIndex = u.o.a.q(cursor, "languages");
                    int dateCreatedIndex = u.o.a.q(cursor, "date_created");
                    int dateModifiedIndex = u.o.a.q(cursor, "date_modified");
                    int miroRixIndex = u.o.a.q(cursor, "stars_earned");
                    int profilePictureIndex = u.o.a.q(cursor, "profile_picture");
                    int tokenIndex = u.o.a.q(cursor, "token");
                    int anonymousIndex = u.o.a.q(cursor, "isAnonymous");
                    int shouldSyncIndex = u.o.a.q(cursor, "should_sync_stars");
                    if (cursor.moveToFirst()) {
                        // token stays null unless the column holds a value.
                        String token = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        boolean languagesNull = cursor.isNull(languagesIndex);
                        List<String> languages = converters.toStringList(!languagesNull ? cursor.getString(languagesIndex) : null);
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.fromTimestamp(createdMillis);
                        Long modifiedMillis;
                        if (cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = null;
                        } else {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.fromTimestamp(modifiedMillis);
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
                    // Returns null when the cursor had no first row.
                    return child;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.g();
            }
        });
    }

    @Override
    public LiveData<List<Child>> observeAll() {
        // The query has zero arguments, so nothing is bound before running it.
        final u.y.n statement = u.y.n.e("SELECT * FROM child_table", 0);
        // `child_table` is passed as the table for this LiveData, and the callable rebuilds the
        // whole list each time it runs.
        return database.e.b(new String[]{"child_table"}, false, new Callable<List<Child>>() {

            @Override
            public List<Child> call() {
                Cursor cursor = u.y.v.b.b(database, statement, false, null);
                try {
                    int idIndex = u.o.a.q(cursor, "id");
                    int nameIndex = u.o.a.q(cursor, "name");
                    int genderIndex = u.o.a.q(cursor, "gender");
                    int dateOfBirthIndex = u.o.a.q(cursor, "date_of_birth");
                    int parentIdIndex = u.o.a.q(cursor, "parent_id");
                    int languagesIndex = u.o.a.q(cursor, "languages");
                    int dateCreatedIndex = u.o.a.q(cursor, "date_created");
                    int dateModifiedIndex = u.o.a.q(cursor, "date_modified");
                    int miroRixIndex = u.o.a.q(cursor, "stars_earned");
                    int profilePictureIndex = u.o.a.q(cursor, "profile_picture");
                    int tokenIndex = u.o.a.q(cursor, "token");
                    int anonymousIndex = u.o.a.q(cursor, "isAnonymous");
                    int shouldSyncIndex = u.o.a.q(cursor, "should_sync_stars");
                    // The list is sized from getCount up front. An empty table yields an empty
                    // list, never null.
                    ArrayList<Child> children = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so every row, including the first,
                    // is visited once.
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
                        List<String> languages = converters.toStringList(languagesValue);
                        Long modifiedMillis = null;
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.fromTimestamp(createdMillis);
                        if (!cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.fromTimestamp(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        Child child = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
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
                statement.g();
            }
        });
    }

    @Override
    public io.reactivex.Observable<List<Child>> getAll() {
        final u.y.n statement = u.y.n.e("SELECT * FROM child_table", 0);
        // Same mapping as observeAll, but the result is returned through u.y.q.a with
        // `child_table` as the table name.
        return u.y.q.a(database, false, new String[]{"child_table"}, new Callable<List<Child>>() {

            @Override
            public List<Child> call() {
                Cursor cursor = u.y.v.b.b(database, statement, false, null);
                try {
                    int idIndex = u.o.a.q(cursor, "id");
                    int nameIndex = u.o.a.q(cursor, "name");
                    int genderIndex = u.o.a.q(cursor, "gender");
                    int dateOfBirthIndex = u.o.a.q(cursor, "date_of_birth");
                    int parentIdIndex = u.o.a.q(cursor, "parent_id");
                    int languagesIndex = u.o.a.q(cursor, "languages");
                    int dateCreatedIndex = u.o.a.q(cursor, "date_created");
                    int dateModifiedIndex = u.o.a.q(cursor, "date_modified");
                    int miroRixIndex = u.o.a.q(cursor, "stars_earned");
                    int profilePictureIndex = u.o.a.q(cursor, "profile_picture");
                    int tokenIndex = u.o.a.q(cursor, "token");
                    int anonymousIndex = u.o.a.q(cursor, "isAnonymous");
                    int shouldSyncIndex = u.o.a.q(cursor, "should_sync_stars");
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
                        List<String> languages = converters.toStringList(languagesValue);
                        Long modifiedMillis = null;
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.fromTimestamp(createdMillis);
                        if (!cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.fromTimestamp(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        Child child = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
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
                statement.g();
            }
        });
    }

    @Override
    public io.reactivex.Single<List<Child>> getAllOnce() {
        final u.y.n statement = u.y.n.e("SELECT * FROM child_table", 0);
        // Same mapping again, returned through u.y.q.b with no table name passed.
        return u.y.q.b(new Callable<List<Child>>() {

            @Override
            public List<Child> call() {
                Cursor cursor = u.y.v.b.b(database, statement, false, null);
                try {
                    int idIndex = u.o.a.q(cursor, "id");
                    int nameIndex = u.o.a.q(cursor, "name");
                    int genderIndex = u.o.a.q(cursor, "gender");
                    int dateOfBirthIndex = u.o.a.q(cursor, "date_of_birth");
                    int parentIdIndex = u.o.a.q(cursor, "parent_id");
                    int languagesIndex = u.o.a.q(cursor, "languages");
                    int dateCreatedIndex = u.o.a.q(cursor, "date_created");
                    int dateModifiedIndex = u.o.a.q(cursor, "date_modified");
                    int miroRixIndex = u.o.a.q(cursor, "stars_earned");
                    int profilePictureIndex = u.o.a.q(cursor, "profile_picture");
                    int tokenIndex = u.o.a.q(cursor, "token");
                    int anonymousIndex = u.o.a.q(cursor, "isAnonymous");
                    int shouldSyncIndex = u.o.a.q(cursor, "should_sync_stars");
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
                        List<String> languages = converters.toStringList(languagesValue);
                        Long modifiedMillis = null;
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.fromTimestamp(createdMillis);
                        if (!cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.fromTimestamp(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        Child child = new Child(id, name, gender, dateOfBirth, parentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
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
                statement.g();
            }
        });
    }

    @Override
    public io.reactivex.Single<List<Child>> getByParent(String parentId) {
        // Filters by parent_id. The argument is bound at once, without a null check.
        final u.y.n statement = u.y.n.e("SELECT * FROM child_table where parent_id=?", 1);
        statement.E(1, parentId);
        return u.y.q.b(new Callable<List<Child>>() {

            @Override
            public List<Child> call() {
                Cursor cursor = u.y.v.b.b(database, statement, false, null);
                try {
                    int idIndex = u.o.a.q(cursor, "id");
                    int nameIndex = u.o.a.q(cursor, "name");
                    int genderIndex = u.o.a.q(cursor, "gender");
                    int dateOfBirthIndex = u.o.a.q(cursor, "date_of_birth");
                    int parentIdIndex = u.o.a.q(cursor, "parent_id");
                    int languagesIndex = u.o.a.q(cursor, "languages");
                    int dateCreatedIndex = u.o.a.q(cursor, "date_created");
                    int dateModifiedIndex = u.o.a.q(cursor, "date_modified");
                    int miroRixIndex = u.o.a.q(cursor, "stars_earned");
                    int profilePictureIndex = u.o.a.q(cursor, "profile_picture");
                    int tokenIndex = u.o.a.q(cursor, "token");
                    int anonymousIndex = u.o.a.q(cursor, "isAnonymous");
                    int shouldSyncIndex = u.o.a.q(cursor, "should_sync_stars");
                    ArrayList<Child> children = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String languagesValue = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                        // Named childParentId so that the row value does not hide the parentId
                        // parameter.
                        String childParentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        if (!cursor.isNull(languagesIndex)) {
                            languagesValue = cursor.getString(languagesIndex);
                        }
                        List<String> languages = converters.toStringList(languagesValue);
                        Long modifiedMillis = null;
                        Long createdMillis = cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex));
                        Date dateCreated = converters.fromTimestamp(createdMillis);
                        if (!cursor.isNull(dateModifiedIndex)) {
                            modifiedMillis = Long.valueOf(cursor.getLong(dateModifiedIndex));
                        }
                        Date dateModified = converters.fromTimestamp(modifiedMillis);
                        int miroRix = cursor.getInt(miroRixIndex);
                        String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        Child child = new Child(id, name, gender, dateOfBirth, childParentId, languages, dateCreated, dateModified, miroRix, profilePicture, token, cursor.getInt(anonymousIndex) != 0);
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
                statement.g();
            }
        });
    }


    // Sets stars_earned on every child row.
    @Override
    public void updateStars(int stars) {
        this.database.b();
        u.b0.a.f statement = this.updateStarsStatement.a();
        // The star count is widened to long for binding. The statement has a single placeholder.
        statement.l0(1, (long) stars);
        this.database.c();
        try {
            statement.K();
            this.database.r();
        } finally {
            this.database.h();
            u.y.s sharedStatement = this.updateStarsStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }

    }

    @Override
    public void updateDateOfBirth(String dateOfBirth, String childId) {
        this.database.b();
        u.b0.a.f statement = this.updateBirthDateStatement.a();
        // Position 1 is date_of_birth and position 2 is the id, matching the SQL. Neither is
        // checked for null.
        statement.E(1, dateOfBirth);
        statement.E(2, childId);
        this.database.c();
        try {
            statement.K();
            this.database.r();
        } catch (Throwable throwable) {
            this.database.h();
            this.updateBirthDateStatement.c(statement);
            throw throwable;
        }
        this.database.h();
        u.y.s sharedStatement = this.updateBirthDateStatement;
        if (statement == sharedStatement.c) {
            sharedStatement.a_4.set(false);
        }

    }

    @Override
    public void updateProfile(String name, String dateOfBirth, String gender, String childId) {
        this.database.b();
        u.b0.a.f statement = this.updateDetailsStatement.a();
        // Bound in SQL order (name, gender, date_of_birth, id). Gender comes from the third
        // parameter and date of birth from the second.
        statement.E(1, name);
        statement.E(2, gender);
        statement.E(3, dateOfBirth);
        statement.E(4, childId);
        this.database.c();
        try {
            statement.K();
            this.database.r();
        } catch (Throwable throwable) {
            // On failure: h(), then c(statement), then a rethrow, the same order as in deleteAll.
            this.database.h();
            this.updateDetailsStatement.c(statement);
            throw throwable;
        }
        this.database.h();
        u.y.s sharedStatement = this.updateDetailsStatement;
        if (statement == sharedStatement.c) {
            sharedStatement.a_4.set(false);
        }
    }
}
