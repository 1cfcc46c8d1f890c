/*
 * Handles a failed total-quantity load in two steps: it logs the throwable through Timber, then
 * sets the product cart view model's total quantity to zero.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CartQuantityErrorHandler implements Consumer {
    public final ProductCartViewModel viewModel;

    public CartQuantityErrorHandler(ProductCartViewModel productCartViewModel) {
        this.viewModel = productCartViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable, "Error while fetching total Quantity");
        // Resetting to zero means observers get a definite count instead of keeping the last
        // value.
        viewModel.getTotalQuantity().setValue(0);
    }
}
