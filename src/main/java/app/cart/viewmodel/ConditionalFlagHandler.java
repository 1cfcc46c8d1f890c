/*
 * Copies each Boolean from an RxJava stream into the checkout view model's updateDone LiveData,
 * unless the handler was built with skipUpdate set.
 */
package app.cart.viewmodel;

public final class ConditionalFlagHandler implements io.reactivex.functions.Consumer {
    /**
     * This is fixed at construction; when it is true, emissions are still consumed but are then
     * discarded.
     */
    public final boolean skipUpdate;
    public final CartCheckoutViewModel viewModel;

    public ConditionalFlagHandler(boolean skipUpdate, CartCheckoutViewModel cartCheckoutViewModel) {
        this.skipUpdate = skipUpdate;
        this.viewModel = cartCheckoutViewModel;
    }

    public final void accept(Object obj) {
        boolean skipUpdate = this.skipUpdate;
        CartCheckoutViewModel cartCheckoutViewModel = this.viewModel;
        Boolean bool = (Boolean)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartCheckoutViewModel, "this$0");
        if (!skipUpdate) {
            cartCheckoutViewModel.updateDone.setValue(bool);
        }
    }
}
