/*
 * Switches a product card from its add-to-cart control back to its quantity control. It then
 * reports onNotifyToggled with false for the product.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class ProductCancelListener implements View.OnClickListener {
    public final ProductCardAdapter.ProductCardViewHolder holder;
    public final ShopProduct product;

    public ProductCancelListener(ProductCardAdapter.ProductCardViewHolder holder, ShopProduct product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        ProductCardAdapter.ProductCardViewHolder productCardViewHolder = this.holder;
        // The views are switched before the listener check, so the card changes even when no
        // listener is attached.
        productCardViewHolder.binding.addToCartContainer.setVisibility(View.GONE);
        productCardViewHolder.binding.quantityContainer.setVisibility(View.VISIBLE);
        ProductCardAdapter.ProductCardListener productCardListener = productCardViewHolder.listener;
        if (productCardListener ==null ) return;
        productCardListener.onNotifyToggled(this.product, false);
    }
}
