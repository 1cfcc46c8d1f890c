/*
 * Used as the error callback of the total quantity stream; Consumer has no type argument, so
 * accept takes an Object.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * On a total quantity failure, logs and resets the shown quantity to zero.
 */
public final class HomeDealsTotalQuantityErrorHandler implements Consumer {
    public final HomeDealsViewModel viewModel;

    public HomeDealsTotalQuantityErrorHandler(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Throwable value throws ClassCastException.
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable, "Error while fetching total Quantity");
        // Zero replaces a stale count; setValue requires the main thread.
        viewModel.getTotalQuantity().setValue(0);
    }
}
