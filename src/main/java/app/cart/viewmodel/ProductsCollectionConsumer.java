/*
 * Hands each emitted ProductsCollection to the cart coupon view model's
 * productsCollectionLiveData. It uses postValue rather than setValue, so the update is posted
 * instead of set directly.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.ProductsCollection;

import io.reactivex.functions.Consumer;

public final class ProductsCollectionConsumer implements Consumer {
    public final CartCouponViewModel viewModel;

    public ProductsCollectionConsumer(CartCouponViewModel cartCouponViewModel) {
        this.viewModel = cartCouponViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ProductsCollection collection = (ProductsCollection) obj;
        viewModel.productsCollectionLiveData.postValue(collection);
    }
}
