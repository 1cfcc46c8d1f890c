package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Product;

import java.util.List;

/**
 * Publishes a loaded group with its product list. The first product becomes the current one, then
 * onComplete runs.
 */
public final class ProductListHandler implements w.c.y.e {
    public final j.z.b.a onComplete;
    public final ProductViewModel viewModel;

    public ProductListHandler(ProductViewModel productViewModel, j.z.b.a onComplete) {
        this.viewModel = productViewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final void accept(Object obj) {
        j.l result = (j.l) obj;
        Object group = result.t;
        // Picks the first product before the list is null-checked below.
        Product product = (Product) j.v.i.t((List) result.u);
        androidx.lifecycle.MutableLiveData productsLive = this.viewModel.productsLive;
        Object list = result.u;
        j.z.c.i.c(list);
        productsLive.setValue(list);
        androidx.lifecycle.MutableLiveData selectedGroup = this.viewModel.selectedGroup;
        j.z.c.i.c(group);
        selectedGroup.setValue(group);
        // Current product is set last so observers already see the list and group.
        this.viewModel.currentProduct.l(product);
        this.onComplete.invoke();
    }
}
