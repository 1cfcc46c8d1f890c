/*
 * Handles a failed total-price fetch for the product cart view model by logging the throwable
 * through Timber and setting totalPrice to 0.0f.
 */
package app.cart.viewmodel;

public final class TotalPriceErrorHandler implements io.reactivex.functions.Consumer {
    public final ProductCartViewModel viewModel;

    public TotalPriceErrorHandler(ProductCartViewModel productCartViewModel) {
        this.viewModel = productCartViewModel;
    }

    public final void accept(Object obj) {
        ProductCartViewModel productCartViewModel = this.viewModel;
        Throwable th = (Throwable)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productCartViewModel, "this$0");
        timber.log.Timber.e(th, "Error while fetching total Price", new Object[0]);
        // After a failure, observers see 0.0 instead of the last good price.
        productCartViewModel.totalPrice.setValue(0.0f);
    }
}
