/*
 * Logs at error level through Timber a throwable raised while fetching the total price, and
 * changes no state.
 */
package app.cart.viewmodel;

public final class TotalPriceLogErrorHandler implements io.reactivex.functions.Consumer {
    public static final TotalPriceLogErrorHandler INSTANCE = new TotalPriceLogErrorHandler();

    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable)obj, "Error while fetching total Price", new Object[0]);
    }
}
