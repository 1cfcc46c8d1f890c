/*
 * Forwards each ProductsCollection from an RxJava stream to the product cart view model's
 * updateCollectionQuantities.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.ProductsCollection;

public final class CollectionSelectionHandler implements io.reactivex.functions.Consumer {
    public final ProductCartViewModel viewModel;

    public CollectionSelectionHandler(ProductCartViewModel productCartViewModel) {
        this.viewModel = productCartViewModel;
    }

    public final void accept(Object obj) {
        ProductCartViewModel productCartViewModel = this.viewModel;
        ProductsCollection productsCollection = (ProductsCollection)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productCartViewModel, "this$0");
        // A null emission is rejected here with an exception that names "it", before the view
        // model is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(productsCollection, "it");
        productCartViewModel.updateCollectionQuantities(productsCollection);
    }
}
