/*
 * Stateless error callback that logs any emitted Throwable through Timber at error level. It is
 * exposed as one shared static instance.
 */
package app.games.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.Forest.e(th);
    }
}
