/*
 * Forwards a click on a card's title to onProductDetails of the holder's listener, sending the
 * product's title and id alongside the product itself.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class ShopProductTitleClickListener implements View.OnClickListener {
    public final ShopProductCardAdapter.ShopProductCardHolder presenter;
    public final ShopProduct shopProduct;

    public ShopProductTitleClickListener(ShopProductCardAdapter.ShopProductCardHolder presenter, ShopProduct shopProduct) {
        this.presenter = presenter;
        this.shopProduct = shopProduct;
    }

    @Override
    public final void onClick(View it) {
        ShopProductCardAdapter.ShopProductCardListener shopProductCardListener = this.presenter.listener;
        if (shopProductCardListener != null) {
            // Title and id are read from the product at click time, so changes made to that object
            // after binding are reflected.
            shopProductCardListener.onProductDetails(this.shopProduct.getTitle(), this.shopProduct.getProductId(), this.shopProduct);
        }
    }
}
