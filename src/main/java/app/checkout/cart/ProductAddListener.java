/*
 * Tells the product card's listener, through onNotifyToggled with true, that notification was
 * switched on for this product. If the holder has no listener, the tap is ignored.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class ProductAddListener implements View.OnClickListener {
    public final ProductCardAdapter.ProductCardViewHolder holder;
    public final ShopProduct product;

    public ProductAddListener(ProductCardAdapter.ProductCardViewHolder holder, ShopProduct product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        ProductCardAdapter.ProductCardListener productCardListener = this.holder.listener;
        if (productCardListener ==null) return;
        productCardListener.onNotifyToggled(this.product, true);
    }
}
