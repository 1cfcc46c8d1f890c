/*
 * Error consumer for a cart removal stream that logs the throwable at error level through Timber
 * with a fixed message.
 */
package app.payment.viewmodel;

public final class CartRemoveErrorLogger2 implements io.reactivex.functions.Consumer<Throwable> {
    public static final CartRemoveErrorLogger2 INSTANCE = new CartRemoveErrorLogger2();

    public CartRemoveErrorLogger2() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Failed to remove into cart", new Object[0]);
    }
}
