/*
 * Error callback for star tracking; it logs the throwable at error level through Timber and
 * changes no other state.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class StarTrackingErrorHandler implements Consumer {
    public static final StarTrackingErrorHandler INSTANCE = new StarTrackingErrorHandler();

    public StarTrackingErrorHandler() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while tracking stars");
    }
}
