/*
 * Logs at error level through Timber a throwable raised while getting a products collection.
 */
package app.cart.viewmodel;

public final class ProductsCollectionErrorHandler implements io.reactivex.functions.Consumer {
    public static final ProductsCollectionErrorHandler INSTANCE = new ProductsCollectionErrorHandler();

    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable)obj, "Failed to get products collection", new Object[0]);
    }
}
