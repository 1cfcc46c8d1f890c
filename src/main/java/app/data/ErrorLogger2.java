/*
 * Error callback that logs the throwable at error level through Timber and does nothing else.
 */
package app.data;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogger2 implements Consumer {
    public static final ErrorLogger2 INSTANCE = new ErrorLogger2();

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
