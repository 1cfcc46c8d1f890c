/*
 * A Consumer that casts each received value to Throwable and logs it at error level through
 * Timber.
 */
package app.data;

import timber.log.Timber;

public final class ErrorLogger4 implements io.reactivex.functions.Consumer {
    public static final ErrorLogger4 INSTANCE = new ErrorLogger4();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
