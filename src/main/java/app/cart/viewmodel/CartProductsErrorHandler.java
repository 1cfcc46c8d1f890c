/*
 * Error callback for loading cart products: it logs the throwable at error level through Timber
 * and changes no view model state.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CartProductsErrorHandler implements Consumer {
    public static final CartProductsErrorHandler INSTANCE = new CartProductsErrorHandler();

    public CartProductsErrorHandler() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Error while fetching cart products");
    }
}
