/*
 * Logs a failure to fetch the error messages configuration at error level through Timber; no view
 * model state is changed.
 */
package app.payment.viewmodel;

import static timber.log.Timber.Forest;

import io.reactivex.functions.Consumer;

public final class ErrorMessagesErrorLogger implements Consumer {
    public static final ErrorMessagesErrorLogger INSTANCE = new ErrorMessagesErrorLogger();

    @Override
    public final void accept(Object obj) {
        Forest.e((Throwable) obj, "Failed to fetch error messages configuration", new Object[0]);
    }
}
