/*
 * Publishes each Child emitted by an RxJava stream to the checkout view model's child LiveData.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.Child;

public final class ChildSelectionHandler implements io.reactivex.functions.Consumer {
    public final CartCheckoutViewModel viewModel;

    public ChildSelectionHandler(CartCheckoutViewModel cartCheckoutViewModel) {
        this.viewModel = cartCheckoutViewModel;
    }

    public final void accept(Object obj) {
        CartCheckoutViewModel cartCheckoutViewModel = this.viewModel;
        Child child = (Child)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "this$0");
        // The value is passed on as is, null included, and setValue requires the main thread.
        cartCheckoutViewModel.child.setValue(child);
    }
}
