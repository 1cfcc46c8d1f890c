/*
 * Logs at error level, through Timber, a failure to load the products inside a group.
 */
package app.payment.viewmodel;

public final class ProductGroupErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final ProductGroupErrorLogger INSTANCE = new ProductGroupErrorLogger();

    public ProductGroupErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Failed to get products in group", new Object[0]);
    }
}
