/*
 * Logs any incoming Throwable at error level through Timber, with no extra message.
 */
package app.data;

import timber.log.Timber;

public final class ErrorLogger3 implements io.reactivex.functions.Consumer {
    public static final ErrorLogger3 INSTANCE = new ErrorLogger3();

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
