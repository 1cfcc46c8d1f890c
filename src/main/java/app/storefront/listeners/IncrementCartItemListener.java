/*
 * Raises a product card's quantity by one on click, updating both the shown text and the product's
 * total, then reports through the holder listener's onBuyNow callback.
 */
package app.storefront.listeners;

import android.view.View;
import android.widget.TextView;

import logger.Logger;
import com.ralrorix.core.domain.model.ShopProduct;

public final class IncrementCartItemListener implements View.OnClickListener {
    public final ShopProductCardAdapter.ShopProductCardHolder presenter;
    public final ShopProduct shopProduct;
    public final int position;

    public IncrementCartItemListener(ShopProductCardAdapter.ShopProductCardHolder presenter, ShopProduct shopProduct, int position) {
        this.presenter = presenter;
        this.shopProduct = shopProduct;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        int quantity = Logger.parseQuantity(this.presenter.binding.quantityText);
        TextView quantityText = this.presenter.binding.quantityText;
        // Example: text "2" becomes "3" and the product total becomes 3; this code sets no upper
        // limit.
        String valueOf = String.valueOf(quantity + 1);
        quantityText.setText(valueOf);
        this.shopProduct.setTotalQuantity(quantity + 1);
        ShopProductCardAdapter.ShopProductCardListener shopProductCardListener = this.presenter.listener;
        if (shopProductCardListener != null) {
            // Unlike DecrementCartItemListener, no quantity is passed; the new total reaches the
            // listener only through the product object.
            shopProductCardListener.onBuyNow(this.shopProduct, false, this.position);
        }
    }
}
