/*
 * Logs, at error level through Timber, a throwable raised while updating products in the cart.
 */
package app.cart.viewmodel;

public final class CartUpdateFailureHandler implements io.reactivex.functions.Consumer {
    public static final CartUpdateFailureHandler INSTANCE = new CartUpdateFailureHandler();

    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable)obj, "Error while updating products in cart", new Object[0]);
    }
}
