/*
 * Stores and reads interactive questions in interactive_question_table through Room. The
 * constructor builds an INSERT OR IGNORE adapter and an UPDATE OR ABORT adapter keyed by
 * question_id. Every write method runs one of these inside a transaction on the shared
 * RoomDatabase and marks it successful only after the adapter call returns. The choices list is
 * turned into one string column on write and rebuilt from it on read by the shared converter
 * field. Reads map each cursor row into an InteractiveQuestion in constructor order, either once
 * on the calling thread or repeatedly through LiveData that re-queries when the table changes.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralrorix.core.domain.model.Choice;
import com.ralrorix.core.domain.model.InteractiveQuestion;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InteractiveQuestionDaoImpl extends InteractiveQuestionDao {
    /**
     * Database behind every method; it supplies the transactions, the compiled statements and the
     * invalidation tracker that drives observeById.
     */
    public final androidx.room.RoomDatabase __db;

    /**
     * Writes one row per entity; an entity whose insert would break a table constraint is skipped
     * without an error, because the statement uses OR IGNORE.
     */
    public final androidx.room.EntityInsertionAdapter<InteractiveQuestion> __insertionAdapterOfInteractiveQuestion;

    /**
     * Rewrites every column of the row matched by question_id; OR ABORT makes a constraint
     * conflict throw from the statement.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<InteractiveQuestion> __updateAdapterOfInteractiveQuestion;

    /**
     * Both bind methods and both readers use this one converter, so the choices column is written
     * and read with the same conversion; a format change must still read rows stored earlier.
     */
    public final TypeConverters __choiceConverter = new TypeConverters();

    public InteractiveQuestionDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInteractiveQuestion = new androidx.room.EntityInsertionAdapter<InteractiveQuestion>(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders in column order; bind below must fill indexes 1 to 7 in
                // exactly this order, so adding a column means changing both together.
                return "INSERT OR IGNORE INTO `interactive_question_table` (`question_id`,`question`,`timestamp`,`content_id`,`question_audio`,`correct_answer`,`choices`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final InteractiveQuestion entity) {
                // Nullable text fields bind NULL explicitly because the platform's bindString
                // rejects a null value.
                if (entity.getQuestionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuestionId());
                }
                if (entity.getQuestion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getQuestion());
                }
                // timestamp is a primitive long, so it is always bound as a number and has no null
                // branch.
                statement.bindLong(3, entity.getTimestamp());
                if (entity.getContentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContentId());
                }
                if (entity.getQuestionAudio() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getQuestionAudio());
                }
                if (entity.getCorrectAnswer() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCorrectAnswer());
                }
                final String _tmp;
                // The whole choices list goes into the single choices column as one string; a
                // question with three choices still takes one column value, not three rows.
                _tmp = __choiceConverter.choiceListToJson(entity.getChoices());
                statement.bindString(7, _tmp);
            }
        };
        this.__updateAdapterOfInteractiveQuestion = new androidx.room.EntityDeletionOrUpdateAdapter<InteractiveQuestion>(__db) {
            @Override
            public String createQuery() {
                // Eight placeholders: the seven SET values in the insert's order, then the
                // question_id used in the WHERE clause.
                return "UPDATE OR ABORT `interactive_question_table` SET `question_id` = ?,`question` = ?,`timestamp` = ?,`content_id` = ?,`question_audio` = ?,`correct_answer` = ?,`choices` = ? WHERE `question_id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final InteractiveQuestion entity) {
                if (entity.getQuestionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuestionId());
                }
                if (entity.getQuestion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getQuestion());
                }
                statement.bindLong(3, entity.getTimestamp());
                if (entity.getContentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContentId());
                }
                if (entity.getQuestionAudio() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getQuestionAudio());
                }
                if (entity.getCorrectAnswer() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCorrectAnswer());
                }
                final String _tmp;
                _tmp = __choiceConverter.choiceListToJson(entity.getChoices());
                statement.bindString(7, _tmp);
                // Index 8 is the WHERE key, bound from the same id as the SET value, so the row is
                // found by the entity's own question_id and that id is written back unchanged; a
                // null id matches no row, since question_id = NULL is never true.
                if (entity.getQuestionId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getQuestionId());
                }
            }
        };
    }

    /**
     * Returns the new row id, or -1 when the insert was ignored because of a conflict. The assert
     * rejects calls made while a suspending transaction is open on this thread, which this
     * blocking method cannot join.
     */
    @Override
    public long insertIgnore(final InteractiveQuestion item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long _result = this.__insertionAdapterOfInteractiveQuestion.insertAndReturnId(item);
            // Marked successful only after the insert returns; if it throws, endTransaction in
            // finally rolls the write back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the whole batch in one transaction and returns one id per item in input order, -1
     * for each ignored item; for example inserting [a, b] where b conflicts gives [row id of a,
     * -1].
     */
    @Override
    public List<Long> insertAllGetIds(final List<? extends InteractiveQuestion> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final List<Long> _result = this.__insertionAdapterOfInteractiveQuestion.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates the row whose question_id equals the item's; the changed-row count from handle is
     * dropped, so an item with no matching row passes without error.
     */
    @Override
    public void update(final InteractiveQuestion item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfInteractiveQuestion.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All items update in one transaction; an abort on any item throws before
     * setTransactionSuccessful, so the earlier updates in the same batch roll back too.
     */
    @Override
    public void updateAll(final List<? extends InteractiveQuestion> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfInteractiveQuestion.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Any exception from the base method skips setTransactionSuccessful, so every write it made
     * during this call rolls back together.
     */
    @Override
    public void upsertAll(final List<? extends InteractiveQuestion> items) {
        // Runs the base implementation inside a single transaction.
        this.__db.beginTransaction();
        try {
            super.upsertAll(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData that runs the query when observed and again whenever
     * interactive_question_table is invalidated, emitting null when no row has the id. The
     * statement is bound once here and reused by every re-run.
     */
    @Override
    public LiveData<InteractiveQuestion> observeById(final String questionId) {
        final String _sql = "SELECT * FROM interactive_question_table WHERE question_id=? LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, questionId);
        // The table name list tells the tracker which writes trigger a re-query; false runs the
        // query outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[] {"interactive_question_table"}, false, new Callable<InteractiveQuestion>() {
            @Override
            public InteractiveQuestion call() throws Exception {
                final androidx.room.RoomDatabase __db = InteractiveQuestionDaoImpl.this.__db;
                androidx.room.RoomSQLiteQuery sqlQuery = _statement;
                String questionId;
                String question;
                long timestamp;
                String contentId;
                String questionAudio;
                String correctAnswer;
                List<Choice> choices;
                InteractiveQuestion result = null;
                // Each run opens a new cursor on the shared statement and closes it in finally, so
                // no cursor outlives one emission.
                Cursor _cursor = androidx.room.util.DBUtil.query(__db, sqlQuery, false, null);
                try {
                    // Columns are found by name, so a missing column throws here instead of
                    // silently reading the wrong field.
                    int _cursorIndexOfQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
                    int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfContentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    int _cursorIndexOfQuestionAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_audio");
                    int _cursorIndexOfCorrectAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
                    int _cursorIndexOfChoices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choices");
                    // LIMIT 1 together with moveToFirst yields at most one question; with no
                    // matching row result stays null and LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                            questionId = null;
                        } else {
                            questionId = _cursor.getString(_cursorIndexOfQuestionId);
                        }
                        if (_cursor.isNull(_cursorIndexOfQuestion)) {
                            question = null;
                        } else {
                            question = _cursor.getString(_cursorIndexOfQuestion);
                        }
                        timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            contentId = null;
                        } else {
                            contentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        if (_cursor.isNull(_cursorIndexOfQuestionAudio)) {
                            questionAudio = null;
                        } else {
                            questionAudio = _cursor.getString(_cursorIndexOfQuestionAudio);
                        }
                        if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                            correctAnswer = null;
                        } else {
                            correctAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                        }
                        // A NULL choices column is handed to the converter as null rather than
                        // skipped, so the converter decides what an absent list becomes.
                        choices = __choiceConverter.choiceListFromJson(_cursor.isNull(_cursorIndexOfChoices) ? null : _cursor.getString(_cursorIndexOfChoices));
                        result = new InteractiveQuestion(questionId, question, timestamp, contentId, questionAudio, correctAnswer, choices);
                    }
                } finally {
                    _cursor.close();
                }
                return result;
            }

            // Released only when this callable is garbage-collected, because the LiveData may
            // re-run the query with the same statement at any time before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs on the caller's thread and returns every question whose content_id equals topicId, as a
     * new list in cursor order, empty when none match. A null topicId binds NULL, and content_id =
     * NULL matches no row, so it also returns an empty list.
     */
    @Override
    public List<InteractiveQuestion> getByContentId(final String topicId) {
        final String _sql = "SELECT * FROM interactive_question_table WHERE content_id=?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfQuestionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfContentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
            final int _cursorIndexOfQuestionAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_audio");
            final int _cursorIndexOfCorrectAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfChoices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "choices");
            // getCount sizes the list to the number of rows before the loop, so adding items never
            // grows it.
            final List<InteractiveQuestion> _result = new ArrayList<InteractiveQuestion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final InteractiveQuestion _item;
                final String _tmpQuestionId;
                if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                    _tmpQuestionId = null;
                } else {
                    _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                }
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpContentId;
                if (_cursor.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                }
                final String _tmpQuestionAudio;
                if (_cursor.isNull(_cursorIndexOfQuestionAudio)) {
                    _tmpQuestionAudio = null;
                } else {
                    _tmpQuestionAudio = _cursor.getString(_cursorIndexOfQuestionAudio);
                }
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                final List<Choice> _tmpChoices;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfChoices)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfChoices);
                }
                // Same conversion as observeById, so both readers rebuild choices identically from
                // the stored string.
                _tmpChoices = __choiceConverter.choiceListFromJson(_tmp);
                _item = new InteractiveQuestion(_tmpQuestionId,_tmpQuestion,_tmpTimestamp,_tmpContentId,_tmpQuestionAudio,_tmpCorrectAnswer,_tmpChoices);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This statement belongs to this call alone, so both the cursor and the statement are
            // freed here even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
