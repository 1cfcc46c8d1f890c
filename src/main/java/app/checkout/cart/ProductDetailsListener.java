/*
 * Passes a card's product id, its title and the product object to the listener's onOptionChosen.
 * Nothing happens when the holder has no listener.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class ProductDetailsListener implements View.OnClickListener {
    public final ProductCardAdapter.ProductCardViewHolder holder;
    public final ShopProduct product;

    public ProductDetailsListener(ProductCardAdapter.ProductCardViewHolder holder, ShopProduct product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        ShopProduct shopProduct = this.product;
        ProductCardAdapter.ProductCardListener productCardListener = this.holder.listener;
        if (productCardListener ==null) return;
        productCardListener.onOptionChosen(shopProduct.getProductId(), shopProduct.getTitle(), shopProduct);
    }
}
