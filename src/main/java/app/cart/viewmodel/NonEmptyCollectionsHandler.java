package app.cart.viewmodel;

import com.ralrorix.core.domain.model.ProductsCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Filters the emitted collections before quantities are updated.
 */
public final class NonEmptyCollectionsHandler implements w.c.y.e {
    public final HomeDealsViewModel viewModel;

    public NonEmptyCollectionsHandler(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    public final void accept(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        Iterable iterable = (List)obj;
        j.z.c.i.e(homeDealsViewModel, "this$0");
        j.z.c.i.d(iterable, "data");
        // Keeps only the collections that contain products
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            Collection products = ((ProductsCollection)next).getProducts();
            // A collection whose product list is null fails here rather than being skipped.
            j.z.c.i.c(products);
            if (!products.isEmpty()) {
                arrayList.add(next);
            }
        }
        // Only non-empty collections are passed on; for example 3 collections with one empty
        // yields 2.
        homeDealsViewModel.updateAllProductsQuantity2(j.v.i.j0((Iterable)arrayList));
    }
}
