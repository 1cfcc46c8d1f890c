/*
 * Forwards a click on a product card to the holder listener's onProductSelected with the product
 * captured when the listener was built; unlike the cart listeners, it keeps no position.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class ShopProductClickListener implements View.OnClickListener {
    public final ShopProductCardAdapter.ShopProductCardHolder presenter;
    public final ShopProduct shopProduct;

    public ShopProductClickListener(ShopProductCardAdapter.ShopProductCardHolder presenter, ShopProduct shopProduct) {
        this.presenter = presenter;
        this.shopProduct = shopProduct;
    }

    @Override
    public final void onClick(View it) {
        // Looked up on each click, so a null listener makes the click a no-op rather than an
        // error.
        ShopProductCardAdapter.ShopProductCardListener shopProductCardListener = this.presenter.listener;
        if (shopProductCardListener != null) {
            shopProductCardListener.onProductSelected(this.shopProduct);
        }
    }
}
