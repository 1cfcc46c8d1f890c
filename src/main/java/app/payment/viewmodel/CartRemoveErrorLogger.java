/*
 * Stateless error consumer that writes a failed cart removal to Timber at error level, with its
 * throwable.
 */
package app.payment.viewmodel;

public final class CartRemoveErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final CartRemoveErrorLogger INSTANCE = new CartRemoveErrorLogger();

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Failed to remove into cart", new Object[0]);
    }
}
