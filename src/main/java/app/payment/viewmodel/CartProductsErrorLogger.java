package app.payment.viewmodel;

import timber.log.Timber.Forest;

import w.c.y.e;

/**
 * Error consumer that only logs failures to fetch cart products.
 */
public final class CartProductsErrorLogger implements e {
    public static final CartProductsErrorLogger INSTANCE = new CartProductsErrorLogger();

    @Override
    public final void accept(Object obj) {
        Forest.e((Throwable) obj, "Error while fetching cart products", new Object[0]);
    }
}
