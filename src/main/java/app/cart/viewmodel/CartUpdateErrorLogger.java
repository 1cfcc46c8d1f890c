/*
 * Reusable INSTANCE that records a failed cart update by passing the throwable and a fixed message
 * to Timber at error level.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CartUpdateErrorLogger implements Consumer {
    public static final CartUpdateErrorLogger INSTANCE = new CartUpdateErrorLogger();

    public CartUpdateErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Error while updating products in cart");
    }
}
