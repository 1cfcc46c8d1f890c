/*
 * Handles an error from updating products in the cart only by logging it through Timber at error
 * level; no state is changed.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CartUpdateErrorNotifier implements Consumer {
    public static final CartUpdateErrorNotifier INSTANCE = new CartUpdateErrorNotifier();

    public CartUpdateErrorNotifier() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Error while updating products in cart");
    }
}
