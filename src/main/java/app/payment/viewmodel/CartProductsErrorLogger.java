/*
 * Logs a throwable from the cart products fetch at error level through Timber and takes no other
 * action.
 */
package app.payment.viewmodel;

import static timber.log.Timber.Forest;

import io.reactivex.functions.Consumer;

public final class CartProductsErrorLogger implements Consumer {
    public static final CartProductsErrorLogger INSTANCE = new CartProductsErrorLogger();

    @Override
    public final void accept(Object obj) {
        Forest.e((Throwable) obj, "Error while fetching cart products", new Object[0]);
    }
}
