/*
 * Logs a received Throwable with its stack trace at error level, reported as a failure while
 * incrementing stars.
 */
package app.modal.question;

import io.reactivex.functions.Consumer;

public final class QuestionStarsErrorLogger implements Consumer {
    public static final QuestionStarsErrorLogger INSTANCE = new QuestionStarsErrorLogger();
    @Override
    public final void accept(Object value){
        timber.log.Timber.e((Throwable) value,"error while incrementing stars", new Object[0]);
    }
}
