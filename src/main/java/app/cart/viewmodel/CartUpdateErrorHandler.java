/*
 * Logs a throwable from a cart product update at error level through Timber, with its stack trace.
 */
package app.cart.viewmodel;

public final class CartUpdateErrorHandler implements io.reactivex.functions.Consumer {
    public static final CartUpdateErrorHandler INSTANCE = new CartUpdateErrorHandler();

    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable)obj, "Error while updating products in cart", new Object[0]);
    }
}
