/*
 * Logs a throwable at error level through Timber under the onEnrollClicked message and takes no
 * other action.
 */
package app.payment.viewmodel;

import static timber.log.Timber.Forest;

import io.reactivex.functions.Consumer;

public final class EnrollClickErrorLogger implements Consumer {
    public static final EnrollClickErrorLogger INSTANCE = new EnrollClickErrorLogger();

    @Override
    public final void accept(Object obj) {
        Forest.e((Throwable) obj, "onEnrollClicked", new Object[0]);
    }
}
