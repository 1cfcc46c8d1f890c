/*
 * Shared error consumer for loading the products collection; it logs the throwable through Timber
 * at error level and changes nothing else.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ProductsCollectionErrorHandler2 implements Consumer {
    public static final ProductsCollectionErrorHandler2 INSTANCE = new ProductsCollectionErrorHandler2();

    public ProductsCollectionErrorHandler2() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Failed to get products collection");
    }
}
