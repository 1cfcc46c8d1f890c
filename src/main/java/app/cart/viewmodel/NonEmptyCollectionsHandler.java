/*
 * Takes a list of product collections from an RxJava stream, drops those with no products and
 * passes the rest to the home deals view model's updateAllProductsQuantity.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.ProductsCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NonEmptyCollectionsHandler implements io.reactivex.functions.Consumer {
    public final HomeDealsViewModel viewModel;

    public NonEmptyCollectionsHandler(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    public final void accept(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        Iterable iterable = (List)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "data");
        // Keeps only the collections that contain products
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            Collection products = ((ProductsCollection)next).getProducts();
            // A collection whose products list is null makes this throw instead of being skipped.
            kotlin.jvm.internal.Intrinsics.checkNotNull(products);
            if (!products.isEmpty()) {
                arrayList.add(next);
            }
        }
        // The kept items are copied into a new list. For [A with 2 products, B with 0] only [A] is
        // passed on, and an input of only empty collections passes an empty list.
        homeDealsViewModel.updateAllProductsQuantity(kotlin.collections.CollectionsKt.toList((Iterable)arrayList));
    }
}
