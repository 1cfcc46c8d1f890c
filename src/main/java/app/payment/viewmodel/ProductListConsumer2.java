package app.payment.viewmodel;

import java.util.List;

/**
 * Forwards the list into the purchaseItems live data.
 */
public final class ProductListConsumer2 implements io.reactivex.functions.Consumer<List> {
    public final ProductViewModel productViewModel;

    public ProductListConsumer2(ProductViewModel productViewModel2) {
        this.productViewModel = productViewModel2;
    }

    @Override
    public final void accept(List list) {
        this.productViewModel.purchaseItems.setValue(list);
    }
}
