/*
 * Click handler for a product card's add-to-cart control: it captures the card holder, product and
 * adapter position when built and forwards them to the holder's listener.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class AddToCartListener implements View.OnClickListener {
    public final ShopProductCardAdapter.ShopProductCardHolder presenter;
    public final ShopProduct shopProduct;
    public final int position;

    public AddToCartListener(ShopProductCardAdapter.ShopProductCardHolder presenter, ShopProduct shopProduct, int position) {
        this.presenter = presenter;
        this.shopProduct = shopProduct;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The listener is read at click time, not captured, so a listener attached later is still
        // reached; with none set, the click does nothing.
        ShopProductCardAdapter.ShopProductCardListener shopProductCardListener = this.presenter.listener;
        if (shopProductCardListener != null) {
            // Sends true as the flag, where CartToggleClickListener sends false to the same
            // callback.
            shopProductCardListener.onAddToCart(this.shopProduct, true, this.position);
        }
    }
}
