/*
 * Singleton error consumer that logs a failure to get the child through Timber, with the throwable
 * attached, and nothing more.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ChildErrorReporter implements Consumer {
    public static final ChildErrorReporter INSTANCE = new ChildErrorReporter();

    public ChildErrorReporter() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while getting child");
    }
}
