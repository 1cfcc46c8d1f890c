/*
 * Saves course mappings into course_mapping_table and streams the whole table back as a list. The
 * constructor builds two shared statements for writing: an INSERT OR IGNORE that skips rows whose
 * id already exists, and an UPDATE OR ABORT that finds the row by id. Each public write opens a
 * transaction, runs one adapter call or the inherited upsert logic, marks success, and ends the
 * transaction in finally. getAll wraps a plain SELECT in an RxJava Observable that re-queries
 * whenever the table is invalidated, mapping each cursor row to a LiveCourseMapping through its
 * fourteen-argument constructor.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.model.LiveCourseMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Persists and reads course mappings in course_mapping_table; every column is a string and nulls
 * are stored as SQL NULL.
 */
public final class LiveCourseMappingDaoImpl extends LiveCourseMappingDao {
    /**
     * All of this DAO's transactions, statements and queries run against this database.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Reused INSERT OR IGNORE statement; insertIgnore and insertAllGetIds bind one mapping at a
     * time into it.
     */
    public final androidx.room.EntityInsertionAdapter<LiveCourseMapping> insertionAdapter;

    /**
     * Reused UPDATE statement keyed on id; update and updateAll send each mapping through it.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<LiveCourseMapping> updateAdapter;

    /**
     * Only stores the database and builds the adapters; no query runs until a method is called.
     */
    public LiveCourseMappingDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Binds the fourteen columns in the column order of the INSERT statement, so the
        // placeholder numbers must follow that list if a column is added or moved.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<LiveCourseMapping>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row whose id already exists is silently skipped rather than
                // replaced, so inserting an existing mapping leaves the stored row unchanged.
                return "INSERT OR IGNORE INTO `course_mapping_table` (`id`,`courseId`,`batchId`,`userId`,`childId`,`status`,`certificateUrl`,`courseTypeName`,`courseName`,`teacherName`,`startTime`,`endTime`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LiveCourseMapping value) {
                LiveCourseMapping entity = value;
                // Each nullable field binds NULL explicitly, because a placeholder left unbound
                // from an earlier use of the statement would otherwise keep that earlier value.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCourseId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCourseId());
                }
                if (entity.getBatchId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBatchId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUserId());
                }
                if (entity.getChildId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getChildId());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getStatus());
                }
                if (entity.getCertificateUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCertificateUrl());
                }
                if (entity.getCourseTypeName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCourseTypeName());
                }
                if (entity.getCourseName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCourseName());
                }
                if (entity.getTeacherName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTeacherName());
                }
                if (entity.getStartTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStartTime());
                }
                if (entity.getEndTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getEndTime());
                }
                if (entity.getStartDate() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getStartDate());
                }
                if (entity.getEndDate() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEndDate());
                }
            }
        };

        new AtomicBoolean(false);
        // The UPDATE matches on id and also rewrites id itself, so it needs fifteen bindings: the
        // fourteen columns, then id again for the WHERE clause.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<LiveCourseMapping>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort the statement, so the enclosing
                // transaction is never marked successful and is rolled back.
                return "UPDATE OR ABORT `course_mapping_table` SET `id` = ?,`courseId` = ?,`batchId` = ?,`userId` = ?,`childId` = ?,`status` = ?,`certificateUrl` = ?,`courseTypeName` = ?,`courseName` = ?,`teacherName` = ?,`startTime` = ?,`endTime` = ?,`startDate` = ?,`endDate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LiveCourseMapping value) {
                // Placeholders 1 to 14 use the same order as the insert adapter's bind, so both
                // bind methods and both column lists must change together when a column is added
                // or moved.
                LiveCourseMapping entity = value;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getCourseId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCourseId());
                }
                if (entity.getBatchId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBatchId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUserId());
                }
                if (entity.getChildId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getChildId());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getStatus());
                }
                if (entity.getCertificateUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCertificateUrl());
                }
                if (entity.getCourseTypeName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCourseTypeName());
                }
                if (entity.getCourseName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCourseName());
                }
                if (entity.getTeacherName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTeacherName());
                }
                if (entity.getStartTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStartTime());
                }
                if (entity.getEndTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getEndTime());
                }
                if (entity.getStartDate() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getStartDate());
                }
                if (entity.getEndDate() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getEndDate());
                }
                // Placeholder 15 is the WHERE id; with a null id the comparison never matches, so
                // nothing is updated.
                if (entity.getId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getId());
                }
            }
        };

        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Each write opens a transaction and marks it successful only after the adapter returns, so
     * the closing call in finally commits on success and rolls back on an exception.
     */
    @Override
    public long insertIgnore(LiveCourseMapping liveCourseMapping) {
        androidx.room.RoomDatabase database = this.database;
        // Throws if called from within a suspending (coroutine) Room transaction, which this
        // blocking path cannot take part in.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The value returned here is passed back to the caller unchanged as the inserted row
            // id.
            long f = this.insertionAdapter.insertAndReturnId(liveCourseMapping);
            // When the id already exists, OR IGNORE skips the row and the returned value is -1;
            // the transaction still commits, since nothing failed.
            database.setTransactionSuccessful();
            return f;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends LiveCourseMapping> list) {
        androidx.room.RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // All elements share this one transaction, so a failure part-way through leaves none of
        // the list written.
        database.beginTransaction();
        try {
            // One value per element in list order, with -1 for each skipped duplicate; for
            // example, three mappings whose second id already exists give [rowid, -1, rowid], and
            // an empty list gives an empty list. The values are SQLite rowids, not the string id
            // column.
            List<Long> g2 = this.insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return g2;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(LiveCourseMapping liveCourseMapping) {
        androidx.room.RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The matched-row count that handle returns is dropped, so a mapping with an unknown
            // or null id completes without error and changes nothing.
            this.updateAdapter.handle(liveCourseMapping);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Despite the name, this runs the UPDATE adapter over the list, so each element is matched by
     * its id and there is no INSERT step.
     */
    @Override
    public void updateAll(List<? extends LiveCourseMapping> list) {
        androidx.room.RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The UPDATE runs once per element in list order under this one transaction; if any
            // element throws, the earlier updates are rolled back with it.
            this.updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps the inherited upsert logic in one transaction so its steps commit together or not at
     * all.
     */
    @Override
    public void upsertAll(List<? extends LiveCourseMapping> list) {
        androidx.room.RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // If the inherited logic calls this DAO's own transactional methods, their
            // transactions nest in this one and take effect only when this one commits.
            super.upsertAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Observable<List<LiveCourseMapping>> getAll() {
        // The query takes no arguments, so the statement is created with zero bind slots.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM course_mapping_table", 0);

        // The returned stream is tied to course_mapping_table and is meant to emit the full list
        // again whenever that table changes.
        return androidx.room.RxRoom.createObservable(this.database, false, new String[]{"course_mapping_table"}, new Callable<List<LiveCourseMapping>>() {

            @Override
            public void finalize() {
                // Hands the pooled statement back once the callable is garbage-collected; every
                // query run before that reuses it.
                statement.release();
            }

            @Override
            public List<LiveCourseMapping> call() {
                // Runs for the first emission and after each invalidation of course_mapping_table,
                // on Room's query executor; false means the cursor is not copied first, and null
                // means no cancellation signal.
                Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // Column positions are looked up by name once per query, so the loop does not
                    // depend on the table's column order.
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // renamed column fails on the first emission instead of reading wrong data.
                    int _cursorIndexOfCourseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                    int _cursorIndexOfBatchId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
                    int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfChildId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
                    int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfCertificateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificateUrl");
                    int _cursorIndexOfCourseTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeName");
                    int _cursorIndexOfCourseName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    int _cursorIndexOfTeacherName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
                    int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    // The list is sized to the cursor's row count; an empty table yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row once and
                    // stops when moveToNext returns false.
                    while (_cursor.moveToNext()) {
                        // The arguments follow the table's fourteen-column order, and since every
                        // column is read as text, SQL NULL becomes a null String for any field.
                        LiveCourseMapping liveCourseMapping = new LiveCourseMapping(
                        _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId),
                        _cursor.isNull(_cursorIndexOfCourseId) ? null : _cursor.getString(_cursorIndexOfCourseId),
                        _cursor.isNull(_cursorIndexOfBatchId) ? null : _cursor.getString(_cursorIndexOfBatchId),
                        _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId),
                        _cursor.isNull(_cursorIndexOfChildId) ? null : _cursor.getString(_cursorIndexOfChildId),
                        _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus),
                        _cursor.isNull(_cursorIndexOfCertificateUrl) ? null : _cursor.getString(_cursorIndexOfCertificateUrl),
                        _cursor.isNull(_cursorIndexOfCourseTypeName) ? null : _cursor.getString(_cursorIndexOfCourseTypeName),
                        _cursor.isNull(_cursorIndexOfCourseName) ? null : _cursor.getString(_cursorIndexOfCourseName),
                        _cursor.isNull(_cursorIndexOfTeacherName) ? null : _cursor.getString(_cursorIndexOfTeacherName),
                        _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime),
                        _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime),
                        _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate),
                        _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
                        arrayList.add(liveCourseMapping);
                    }
                    // Each run returns a new list of new mappings; the raw ArrayList holds only
                    // LiveCourseMapping objects.
                    return arrayList;
                } finally {
                    // The cursor is closed even if building a mapping throws.
                    _cursor.close();
                }
            }
        });
    }
}
