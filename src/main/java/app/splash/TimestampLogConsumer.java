/*
 * Ignores its input and logs the current wall-clock time in milliseconds at error level, which
 * records when an emission arrived.
 */
package app.splash;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampLogConsumer implements Consumer {
    public static final TimestampLogConsumer INSTANCE = new TimestampLogConsumer();


    @Override
    public final void accept(Object obj) {
        timber.log.Timber.e(Intrinsics.stringPlus("started at: ", System.currentTimeMillis()), new Object[0]);
    }
}
