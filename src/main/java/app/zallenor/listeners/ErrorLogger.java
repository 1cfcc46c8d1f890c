/*
 * Shared-instance RxJava error consumer: undeliverable exceptions are logged through Timber by
 * message only, and other throwables go to the current thread's uncaught-exception handler.
 */
package app.zallenor.listeners;

import com.ralrorix.zallenor.ZallenorApp;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        Map companion = ZallenorApp.Companion;
        Throwable th = (Throwable) obj;
        if (th instanceof io.reactivex.exceptions.UndeliverableException) {
            timber.log.Timber.e(th.getMessage(), new Object[0]);
        } else {
            Thread currentThread = Thread.currentThread();
            // If no handler is set on the thread, its thread group receives the exception.
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
        }
    }
}
