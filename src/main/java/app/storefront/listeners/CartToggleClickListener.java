/*
 * Swaps a product card from its add-to-cart button to its quantity stepper on click, then reports
 * the add to the holder's listener with the flag false.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class CartToggleClickListener implements View.OnClickListener {
    public final ShopProductCardAdapter.ShopProductCardHolder presenter;
    public final ShopProduct shopProduct;
    public final int position;

    public CartToggleClickListener(ShopProductCardAdapter.ShopProductCardHolder presenter, ShopProduct shopProduct, int position) {
        this.presenter = presenter;
        this.shopProduct = shopProduct;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The swap happens even when no listener is attached.
        this.presenter.binding.addToCartButton.setVisibility(View.GONE);
        // GONE before VISIBLE: the button stops taking layout space while the quantity container
        // takes its place.
        this.presenter.binding.quantityContainer.setVisibility(View.VISIBLE);
        ShopProductCardAdapter.ShopProductCardListener shopProductCardListener = this.presenter.listener;
        if (shopProductCardListener != null) {
            // Flag false here, whereas AddToCartListener passes true; the position tells the
            // listener which adapter row was clicked.
            shopProductCardListener.onAddToCart(this.shopProduct, false, this.position);
        }
    }
}
