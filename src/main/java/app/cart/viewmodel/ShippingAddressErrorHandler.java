/*
 * Error callback for the shipping lookup that ShippingAddressLoader starts; it logs the throwable
 * through Timber and posts no shipping details.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ShippingAddressErrorHandler implements Consumer {
    public static final ShippingAddressErrorHandler INSTANCE = new ShippingAddressErrorHandler();

    public ShippingAddressErrorHandler() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while getting shipping address");
    }
}
