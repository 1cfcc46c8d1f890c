/*
 * Error callback for loading hot deals; it logs the throwable at error level through Timber and
 * leaves the hot deals holder unchanged.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class HotDealsErrorHandler implements Consumer {
    public static final HotDealsErrorHandler INSTANCE = new HotDealsErrorHandler();

    public HotDealsErrorHandler() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Failed to get hot deals");
    }
}
