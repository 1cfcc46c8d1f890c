/*
 * Shared-instance consumer that casts each item to Throwable and logs it, stack trace included, at
 * Timber's error level.
 */
package app.zallenor.listeners;

import com.ralrorix.zallenor.ZallenorApp;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class RxErrorLogger implements Consumer {
    public static final RxErrorLogger instance = new RxErrorLogger();

    @Override
    public final void accept(Object obj) {
        Map companion = ZallenorApp.Companion;
        timber.log.Timber.e((Throwable) obj, "RxJava uncaught exception", new Object[0]);
    }
}
