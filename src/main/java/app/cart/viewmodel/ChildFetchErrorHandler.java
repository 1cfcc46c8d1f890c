/*
 * Logs a failed child lookup at error level through Timber; exposed as the shared INSTANCE and has
 * no other effect.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ChildFetchErrorHandler implements Consumer {
    public static final ChildFetchErrorHandler INSTANCE = new ChildFetchErrorHandler();

    public ChildFetchErrorHandler() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while getting child");
    }
}
