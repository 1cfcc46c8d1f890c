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
public final class LiveCourseMappingDao2 extends LiveCourseMappingDao {
    public final u.y.l database;

    public final u.y.g_2<LiveCourseMapping> insertionAdapter;

    public final u.y.f<LiveCourseMapping> updateAdapter;

    public LiveCourseMappingDao2(u.y.l database) {
        this.database = database;
        // Binds the fourteen columns in the column order of the INSERT statement, so the
        // placeholder numbers must follow that list if a column is added or moved.
        this.insertionAdapter = new u.y.g_2<LiveCourseMapping>(database) {
            @Override
            public String b() {
                // OR IGNORE means a row whose id already exists is silently skipped rather than
                // replaced, so inserting an existing mapping leaves the stored row unchanged.
                return "INSERT OR IGNORE INTO `course_mapping_table` (`id`,`courseId`,`batchId`,`userId`,`childId`,`status`,`certificateUrl`,`courseTypeName`,`courseName`,`teacherName`,`startTime`,`endTime`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(u.b0.a.f statement, LiveCourseMapping value) {
                LiveCourseMapping entity = value;
                // Each nullable field binds NULL explicitly, because a placeholder left unbound
                // from an earlier use of the statement would otherwise keep that earlier value.
                if (entity.getId() == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, entity.getId());
                }
                if (entity.getCourseId() == null) {
                    statement.S0(2);
                } else {
                    statement.E(2, entity.getCourseId());
                }
                if (entity.getBatchId() == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, entity.getBatchId());
                }
                if (entity.getUserId() == null) {
                    statement.S0(4);
                } else {
                    statement.E(4, entity.getUserId());
                }
                if (entity.getChildId() == null) {
                    statement.S0(5);
                } else {
                    statement.E(5, entity.getChildId());
                }
                if (entity.getStatus() == null) {
                    statement.S0(6);
                } else {
                    statement.E(6, entity.getStatus());
                }
                if (entity.getCertificateUrl() == null) {
                    statement.S0(7);
                } else {
                    statement.E(7, entity.getCertificateUrl());
                }
                if (entity.getCourseTypeName() == null) {
                    statement.S0(8);
                } else {
                    statement.E(8, entity.getCourseTypeName());
                }
                if (entity.getCourseName() == null) {
                    statement.S0(9);
                } else {
                    statement.E(9, entity.getCourseName());
                }
                if (entity.getTeacherName() == null) {
                    statement.S0(10);
                } else {
                    statement.E(10, entity.getTeacherName());
                }
                if (entity.getStartTime() == null) {
                    statement.S0(11);
                } else {
                    statement.E(11, entity.getStartTime());
                }
                if (entity.getEndTime() == null) {
                    statement.S0(12);
                } else {
                    statement.E(12, entity.getEndTime());
                }
                if (entity.getStartDate() == null) {
                    statement.S0(13);
                } else {
                    statement.E(13, entity.getStartDate());
                }
                if (entity.getEndDate() == null) {
                    statement.S0(14);
                } else {
                    statement.E(14, entity.getEndDate());
                }
            }
        };

        new AtomicBoolean(false);
        // The UPDATE matches on id and also rewrites id itself, so it needs fifteen bindings: the
        // fourteen columns, then id again for the WHERE clause.
        this.updateAdapter = new u.y.f<LiveCourseMapping>(database) {
            @Override
            public String b() {
                // OR ABORT makes a constraint failure abort the statement, so the enclosing
                // transaction is never marked successful and is rolled back.
                return "UPDATE OR ABORT `course_mapping_table` SET `id` = ?,`courseId` = ?,`batchId` = ?,`userId` = ?,`childId` = ?,`status` = ?,`certificateUrl` = ?,`courseTypeName` = ?,`courseName` = ?,`teacherName` = ?,`startTime` = ?,`endTime` = ?,`startDate` = ?,`endDate` = ? WHERE `id` = ?";
            }

            @Override
            public void d(u.b0.a.f statement, LiveCourseMapping value) {
                LiveCourseMapping entity = value;
                if (entity.getId() == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, entity.getId());
                }
                if (entity.getCourseId() == null) {
                    statement.S0(2);
                } else {
                    statement.E(2, entity.getCourseId());
                }
                if (entity.getBatchId() == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, entity.getBatchId());
                }
                if (entity.getUserId() == null) {
                    statement.S0(4);
                } else {
                    statement.E(4, entity.getUserId());
                }
                if (entity.getChildId() == null) {
                    statement.S0(5);
                } else {
                    statement.E(5, entity.getChildId());
                }
                if (entity.getStatus() == null) {
                    statement.S0(6);
                } else {
                    statement.E(6, entity.getStatus());
                }
                if (entity.getCertificateUrl() == null) {
                    statement.S0(7);
                } else {
                    statement.E(7, entity.getCertificateUrl());
                }
                if (entity.getCourseTypeName() == null) {
                    statement.S0(8);
                } else {
                    statement.E(8, entity.getCourseTypeName());
                }
                if (entity.getCourseName() == null) {
                    statement.S0(9);
                } else {
                    statement.E(9, entity.getCourseName());
                }
                if (entity.getTeacherName() == null) {
                    statement.S0(10);
                } else {
                    statement.E(10, entity.getTeacherName());
                }
                if (entity.getStartTime() == null) {
                    statement.S0(11);
                } else {
                    statement.E(11, entity.getStartTime());
                }
                if (entity.getEndTime() == null) {
                    statement.S0(12);
                } else {
                    statement.E(12, entity.getEndTime());
                }
                if (entity.getStartDate() == null) {
                    statement.S0(13);
                } else {
                    statement.E(13, entity.getStartDate());
                }
                if (entity.getEndDate() == null) {
                    statement.S0(14);
                } else {
                    statement.E(14, entity.getEndDate());
                }
                // Placeholder 15 is the WHERE id; with a null id the comparison never matches, so
                // nothing is updated.
                if (entity.getId() == null) {
                    statement.S0(15);
                } else {
                    statement.E(15, entity.getId());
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
    public long insertAndReturnId(LiveCourseMapping liveCourseMapping) {
        u.y.l database = this.database;
        database.b();
        database.c();
        try {
            // The value returned here is passed back to the caller unchanged as the inserted row
            // id.
            long f = this.insertionAdapter.f(liveCourseMapping);
            database.r();
            return f;
        } finally {
            database.h();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends LiveCourseMapping> list) {
        u.y.l database = this.database;
        database.b();
        database.c();
        try {
            List<Long> g2 = this.insertionAdapter.g(list);
            database.r();
            return g2;
        } finally {
            database.h();
        }
    }

    @Override
    public void update(LiveCourseMapping liveCourseMapping) {
        u.y.l database = this.database;
        database.b();
        database.c();
        try {
            this.updateAdapter.e(liveCourseMapping);
            database.r();
        } finally {
            database.h();
        }
    }

    /**
     * Despite the name, this runs the UPDATE adapter over the list, so each element is matched by
     * its id and there is no INSERT step.
     */
    @Override
    public void insertAll(List<? extends LiveCourseMapping> list) {
        u.y.l database = this.database;
        database.b();
        database.c();
        try {
            this.updateAdapter.f(list);
            database.r();
        } finally {
            database.h();
        }
    }

    /**
     * Wraps the inherited upsert logic in one transaction so its steps commit together or not at
     * all.
     */
    @Override
    public void upsertAll(List<? extends LiveCourseMapping> list) {
        u.y.l database = this.database;
        database.c();
        try {
            super.upsertAll(list);
            database.r();
        } finally {
            database.h();
        }
    }

    @Override
    public io.reactivex.Observable<List<LiveCourseMapping>> getAll() {
        // The query takes no arguments, so the statement is created with zero bind slots.
        final u.y.n statement = u.y.n.e("SELECT * FROM course_mapping_table", 0);

        // The returned stream is tied to course_mapping_table and is meant to emit the full list
        // again whenever that table changes.
        return u.y.q.a(this.database, false, new String[]{"course_mapping_table"}, new Callable<List<LiveCourseMapping>>() {

            @Override
            public void finalize() {
                statement.g();
            }

            @Override
            public List<LiveCourseMapping> call() {
                Cursor _cursor = u.y.v.b.b(database, statement, false, null);
                try {
                    // Column positions are looked up by name once per query, so the loop does not
                    // depend on the table's column order.
                    int _cursorIndexOfId = u.o.a.q(_cursor, "id");
                    int _cursorIndexOfCourseId = u.o.a.q(_cursor, "courseId");
                    int _cursorIndexOfBatchId = u.o.a.q(_cursor, "batchId");
                    int _cursorIndexOfUserId = u.o.a.q(_cursor, "userId");
                    int _cursorIndexOfChildId = u.o.a.q(_cursor, "childId");
                    int _cursorIndexOfStatus = u.o.a.q(_cursor, "status");
                    int _cursorIndexOfCertificateUrl = u.o.a.q(_cursor, "certificateUrl");
                    int _cursorIndexOfCourseTypeName = u.o.a.q(_cursor, "courseTypeName");
                    int _cursorIndexOfCourseName = u.o.a.q(_cursor, "courseName");
                    int _cursorIndexOfTeacherName = u.o.a.q(_cursor, "teacherName");
                    int _cursorIndexOfStartTime = u.o.a.q(_cursor, "startTime");
                    int _cursorIndexOfEndTime = u.o.a.q(_cursor, "endTime");
                    int _cursorIndexOfStartDate = u.o.a.q(_cursor, "startDate");
                    int _cursorIndexOfEndDate = u.o.a.q(_cursor, "endDate");
                    // The list is sized to the cursor's row count; an empty table yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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
                    return arrayList;
                } finally {
                    // The cursor is closed even if building a mapping throws.
                    _cursor.close();
                }
            }
        });
    }
}
