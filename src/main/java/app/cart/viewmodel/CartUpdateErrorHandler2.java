/*
 * Shared error callback for cart updates; it logs the throwable at error level through Timber and
 * does nothing else with it.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CartUpdateErrorHandler2 implements Consumer {
    public static final CartUpdateErrorHandler2 INSTANCE = new CartUpdateErrorHandler2();

    public CartUpdateErrorHandler2() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Error while updating products in cart");
    }
}
