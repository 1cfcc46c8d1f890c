/*
 * Singleton RxJava error consumer that writes a failed cart update, throwable included, to the
 * Timber error log and returns.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CartUpdateErrorReporter implements Consumer {
    public static final CartUpdateErrorReporter INSTANCE = new CartUpdateErrorReporter();

    public CartUpdateErrorReporter() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "Error while updating products in cart");
    }
}
