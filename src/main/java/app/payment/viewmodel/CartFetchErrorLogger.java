/*
 * Error consumer for a cart fetch stream that logs the throwable at error level through Timber
 * with a fixed message.
 */
package app.payment.viewmodel;

public final class CartFetchErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final CartFetchErrorLogger INSTANCE = new CartFetchErrorLogger();

    public CartFetchErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Failed to fetch cart items", new Object[0]);
    }
}
