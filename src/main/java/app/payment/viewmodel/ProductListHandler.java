/*
 * Takes a pair of a group and its product list, publishes both to the product view model, selects
 * the list's first product and then runs the completion callback.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Product;

import java.util.List;

public final class ProductListHandler implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function0 onComplete;
    public final ProductViewModel viewModel;

    public ProductListHandler(ProductViewModel productViewModel, kotlin.jvm.functions.Function0 onComplete) {
        this.viewModel = productViewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.Pair result = (kotlin.Pair) obj;
        Object group = result.getFirst();
        // Picks the first product, none for an empty list, before the list is null-checked below.
        Product product = (Product) kotlin.collections.CollectionsKt.firstOrNull((List) result.getSecond());
        androidx.lifecycle.MutableLiveData productsLive = this.viewModel.productsLive;
        Object list = result.getSecond();
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        // Products are published before the group is checked, so a null group still leaves the new
        // list in productsLive.
        productsLive.setValue(list);
        androidx.lifecycle.MutableLiveData selectedGroup = this.viewModel.selectedGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNull(group);
        selectedGroup.setValue(group);
        // With an empty list, currentProduct keeps its previous value while productsLive and
        // selectedGroup change.
        if (product != null) {
            this.viewModel.currentProduct.setValue(product);
        }
        this.onComplete.invoke();
    }
}
