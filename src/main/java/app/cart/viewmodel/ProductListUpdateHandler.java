/*
 * Stores each list from an RxJava stream in the checkout view model's cartProducts LiveData.
 */
package app.cart.viewmodel;

import java.util.List;

public final class ProductListUpdateHandler implements io.reactivex.functions.Consumer {
    public final CartCheckoutViewModel viewModel;

    public ProductListUpdateHandler(CartCheckoutViewModel cartCheckoutViewModel) {
        this.viewModel = cartCheckoutViewModel;
    }

    public final void accept(Object obj) {
        CartCheckoutViewModel cartCheckoutViewModel = this.viewModel;
        List list = (List)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "this$0");
        // Each emission replaces the whole previous value, and setValue must run on the main
        // thread.
        cartCheckoutViewModel.cartProducts.setValue(list);
    }
}
