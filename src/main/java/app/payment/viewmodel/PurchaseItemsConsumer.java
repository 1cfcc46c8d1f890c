/*
 * Rx consumer that forwards each emitted list into ProductViewModel.purchaseItems.
 */
package app.payment.viewmodel;

import java.util.List;

/**
 * Forwards the list into the purchaseItems live data.
 */
public final class PurchaseItemsConsumer implements io.reactivex.functions.Consumer<List> {
    public final ProductViewModel productViewModel;

    public PurchaseItemsConsumer(ProductViewModel productViewModel) {
        this.productViewModel = productViewModel;
    }

    @Override
    public final void accept(List list) {
        // Each list replaces the one before; nothing is merged.
        this.productViewModel.purchaseItems.setValue(list);
    }
}
