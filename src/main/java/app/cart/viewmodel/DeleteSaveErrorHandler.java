/*
 * Logs at error level through Timber a throwable from deleting and saving the cart's product list.
 */
package app.cart.viewmodel;

public final class DeleteSaveErrorHandler implements io.reactivex.functions.Consumer {
    public static final DeleteSaveErrorHandler INSTANCE = new DeleteSaveErrorHandler();

    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable)obj, "Error while deleting and saving list of products in cart", new Object[0]);
    }
}
