/*
 * Logs at error level, through Timber, a failure to fetch the list of product groups.
 */
package app.payment.viewmodel;

public final class ProductGroupsErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final ProductGroupsErrorLogger INSTANCE = new ProductGroupsErrorLogger();

    public ProductGroupsErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Failed to fetch product groups", new Object[0]);
    }
}
