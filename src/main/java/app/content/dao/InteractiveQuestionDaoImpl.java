package app.content.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralrorix.core.domain.model.Choice;
import com.ralrorix.core.domain.model.InteractiveQuestion;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for interactive_question_table; each write runs inside its own transaction and each
 * read maps every column back into an InteractiveQuestion.
 */
public final class InteractiveQuestionDaoImpl extends InteractiveQuestionDao {
    public final u.y.l __db;

    /**
     * Its INSERT OR IGNORE statement skips a row whose key already exists instead of failing, so a
     * second insert of the same question_id leaves the stored row unchanged.
     */
    public final u.y.g_2<InteractiveQuestion> __insertionAdapterOfInteractiveQuestion;

    public final u.y.f<InteractiveQuestion> __updateAdapterOfInteractiveQuestion;

    /**
     * One converter instance serves both writes and reads, so choices written as JSON here are
     * parsed back by the same class.
     */
    public final TypeConverters __choiceConverter = new TypeConverters();

    public InteractiveQuestionDaoImpl(final u.y.l __db) {
        this.__db = __db;
        this.__insertionAdapterOfInteractiveQuestion = new u.y.g_2<InteractiveQuestion>(__db) {
            @Override
            public String b() {
                // Column order here fixes the bind indexes 1 to 7 used in d below; reordering the
                // list means renumbering every bind call.
                return "INSERT OR IGNORE INTO `interactive_question_table` (`question_id`,`question`,`timestamp`,`content_id`,`question_audio`,`correct_answer`,`choices`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void d(final u.b0.a.f statement, final InteractiveQuestion entity) {
                if (entity.getQuestionId() == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, entity.getQuestionId());
                }
                if (entity.getQuestion() == null) {
                    statement.S0(2);
                } else {
                    statement.E(2, entity.getQuestion());
                }
                // The timestamp is bound as a primitive long with no null branch, so it is always
                // written as a number.
                statement.l0(3, entity.getTimestamp());
                if (entity.getContentId() == null) {
                    statement.S0(4);
                } else {
                    statement.E(4, entity.getContentId());
                }
                if (entity.getQuestionAudio() == null) {
                    statement.S0(5);
                } else {
                    statement.E(5, entity.getQuestionAudio());
                }
                if (entity.getCorrectAnswer() == null) {
                    statement.S0(6);
                } else {
                    statement.E(6, entity.getCorrectAnswer());
                }
                final String _tmp;
                // Choices are stored as one JSON text column; unlike the other text columns there
                // is no null branch, so the bind relies on the converter returning a string.
                _tmp = __choiceConverter.choiceListToJson(entity.getChoices());
                statement.E(7, _tmp);
            }
        };
        this.__updateAdapterOfInteractiveQuestion = new u.y.f<InteractiveQuestion>(__db) {
            @Override
            public String b() {
                // Index 8 binds the WHERE key, which is the same question_id as index 1, so the
                // update rewrites the row it matches without moving it to a new key.
                return "UPDATE OR ABORT `interactive_question_table` SET `question_id` = ?,`question` = ?,`timestamp` = ?,`content_id` = ?,`question_audio` = ?,`correct_answer` = ?,`choices` = ? WHERE `question_id` = ?";
            }

            @Override
            public void d(final u.b0.a.f statement, final InteractiveQuestion entity) {
                if (entity.getQuestionId() == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, entity.getQuestionId());
                }
                if (entity.getQuestion() == null) {
                    statement.S0(2);
                } else {
                    statement.E(2, entity.getQuestion());
                }
                statement.l0(3, entity.getTimestamp());
                if (entity.getContentId() == null) {
                    statement.S0(4);
                } else {
                    statement.E(4, entity.getContentId());
                }
                if (entity.getQuestionAudio() == null) {
                    statement.S0(5);
                } else {
                    statement.E(5, entity.getQuestionAudio());
                }
                if (entity.getCorrectAnswer() == null) {
                    statement.S0(6);
                } else {
                    statement.E(6, entity.getCorrectAnswer());
                }
                final String _tmp;
                _tmp = __choiceConverter.choiceListToJson(entity.getChoices());
                statement.E(7, _tmp);
                // A null question_id binds NULL to the WHERE clause, and since NULL never equals
                // anything in SQL, no row is updated.
                if (entity.getQuestionId() == null) {
                    statement.S0(8);
                } else {
                    statement.E(8, entity.getQuestionId());
                }
            }
        };
    }

    @Override
    public long insert(final InteractiveQuestion item) {
        // The call before opening the transaction runs first so that its check happens before any
        // write starts.
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfInteractiveQuestion.f(item);
            // The transaction is committed only when this call is reached, so an exception from
            // the adapter rolls the insert back in the finally block.
            this.__db.r();
            return _result;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public List<Long> insertAllGetIds(final List<? extends InteractiveQuestion> items) {
        this.__db.b();
        this.__db.c();
        try {
            // All items go into one transaction, so either every insert is kept or, on an
            // exception, none are.
            final List<Long> _result = this.__insertionAdapterOfInteractiveQuestion.g(items);
            this.__db.r();
            return _result;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void update(final InteractiveQuestion item) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfInteractiveQuestion.e(item);
            this.__db.r();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void updateAll(final List<? extends InteractiveQuestion> items) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfInteractiveQuestion.f(items);
            this.__db.r();
        } finally {
            this.__db.h();
        }
    }

    /**
     * Wrapping the inherited upsert keeps its separate insert and update steps atomic, so a
     * failure part way leaves no partial batch.
     */
    @Override
    public void upsertAll(final List<? extends InteractiveQuestion> items) {
        // Runs the base implementation inside a single transaction.
        this.__db.c();
        try {
            super.upsertAll(items);
            this.__db.r();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public LiveData<InteractiveQuestion> observeById(final String questionId) {
        final String _sql = "SELECT * FROM interactive_question_table WHERE question_id=? LIMIT 1";
        final u.y.n _statement = u.y.n.e(_sql, 1);
        int _argIndex = 1;
        // The id is bound without a null check, so passing null here is not handled the way it is
        // in getByTopic.
        _statement.E(_argIndex, questionId);
        return this.__db.e.b(new String[] {"interactive_question_table"}, false, new Callable<InteractiveQuestion>() {
            @Override
            public InteractiveQuestion call() throws Exception {
                final u.y.l __db = InteractiveQuestionDaoImpl.this.__db;
                u.y.n sqlQuery = _statement;
                String questionId;
                String question;
                long timestamp;
                String contentId;
                String questionAudio;
                String correctAnswer;
                List<Choice> choices;
                InteractiveQuestion result = null;
                Cursor _cursor = u.y.v.b.b(__db, sqlQuery, false, null);
                try {
                    int _cursorIndexOfQuestionId = u.o.a.q(_cursor, "question_id");
                    int _cursorIndexOfQuestion = u.o.a.q(_cursor, "question");
                    int _cursorIndexOfTimestamp = u.o.a.q(_cursor, "timestamp");
                    int _cursorIndexOfContentId = u.o.a.q(_cursor, "content_id");
                    int _cursorIndexOfQuestionAudio = u.o.a.q(_cursor, "question_audio");
                    int _cursorIndexOfCorrectAnswer = u.o.a.q(_cursor, "correct_answer");
                    int _cursorIndexOfChoices = u.o.a.q(_cursor, "choices");
                    // With LIMIT 1 only the first row is read; when the cursor is empty, result
                    // stays null.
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
                        // A NULL choices column is passed on as null, so the converter decides
                        // what an absent list becomes.
                        choices = __choiceConverter.choiceListFromJson(_cursor.isNull(_cursorIndexOfChoices) ? null : _cursor.getString(_cursorIndexOfChoices));
                        result = new InteractiveQuestion(questionId, question, timestamp, contentId, questionAudio, correctAnswer, choices);
                    }
                } finally {
                    _cursor.close();
                }
                return result;
            }

            // The statement is released only when the callable is garbage-collected, because the
            // LiveData may run the query many times.
            @Override
            protected void finalize() {
                _statement.g();
            }
        });
    }

    @Override
    public List<InteractiveQuestion> getByTopic(final String topicId) {
        final String _sql = "SELECT * FROM interactive_question_table WHERE content_id=?";
        final u.y.n _statement = u.y.n.e(_sql, 1);
        int _argIndex = 1;
        // A null topicId binds NULL, and content_id=NULL never matches in SQL, so the result is
        // always empty in that case.
        if (topicId == null) {
            _statement.S0(_argIndex);
        } else {
            _statement.E(_argIndex, topicId);
        }
        this.__db.b();
        final Cursor _cursor = u.y.v.b.b(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfQuestionId = u.o.a.q(_cursor, "question_id");
            final int _cursorIndexOfQuestion = u.o.a.q(_cursor, "question");
            final int _cursorIndexOfTimestamp = u.o.a.q(_cursor, "timestamp");
            final int _cursorIndexOfContentId = u.o.a.q(_cursor, "content_id");
            final int _cursorIndexOfQuestionAudio = u.o.a.q(_cursor, "question_audio");
            final int _cursorIndexOfCorrectAnswer = u.o.a.q(_cursor, "correct_answer");
            final int _cursorIndexOfChoices = u.o.a.q(_cursor, "choices");
            // The list is sized from the row count up front so it does not grow while the rows are
            // copied.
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
                _tmpChoices = __choiceConverter.choiceListFromJson(_tmp);
                _item = new InteractiveQuestion(_tmpQuestionId,_tmpQuestion,_tmpTimestamp,_tmpContentId,_tmpQuestionAudio,_tmpCorrectAnswer,_tmpChoices);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData query, this statement is used once, so it is released right
            // after the cursor is closed.
            _statement.g();
        }
    }
}
