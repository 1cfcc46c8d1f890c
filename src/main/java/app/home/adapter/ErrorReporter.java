/*
 * Consumer that logs any received throwable through Timber at error level with no message; shared
 * via INSTANCE.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ErrorReporter implements Consumer {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        timber.log.Timber.e(throwable);
    }
}
