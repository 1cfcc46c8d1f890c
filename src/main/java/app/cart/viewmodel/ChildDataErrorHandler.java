/*
 * Error callback for loading child data; it logs the throwable through Timber at error level and
 * leaves all state untouched.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ChildDataErrorHandler implements Consumer {
    public static final ChildDataErrorHandler INSTANCE = new ChildDataErrorHandler();

    public ChildDataErrorHandler() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while fetching child data");
    }
}
