/*
 * Logs each received value as a Throwable at error level through Timber; an input that is not a
 * Throwable fails the cast.
 */
package app.data;

import timber.log.Timber;

public final class ThrowableLogger implements io.reactivex.functions.Consumer {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
