/*
 * Lowers a product card's quantity by one on click, or at a quantity of one or less collapses the
 * stepper back to the add-to-cart button, then notifies the holder's listener.
 */
package app.storefront.listeners;

import android.view.View;
import android.widget.TextView;

import logger.Logger;
import com.ralrorix.core.domain.model.ShopProduct;

public final class DecrementCartItemListener implements View.OnClickListener {
    public final ShopProductCardAdapter.ShopProductCardHolder presenter;
    public final ShopProduct shopProduct;
    public final int position;

    public DecrementCartItemListener(ShopProductCardAdapter.ShopProductCardHolder presenter, ShopProduct shopProduct, int position) {
        this.presenter = presenter;
        this.shopProduct = shopProduct;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        int quantity = Logger.parseQuantity(this.presenter.binding.quantityText);
        // Example: text "1" gives quantity 1, so the stepper hides and the text and product total
        // stay unchanged; text "3" becomes "2" with total 2.
        if (quantity <= 1) {
            this.presenter.binding.quantityContainer.setVisibility(View.GONE);
            this.presenter.binding.addToCartButton.setVisibility(View.VISIBLE);
        } else {
            TextView quantityText = this.presenter.binding.quantityText;
            String valueOf = String.valueOf(quantity - 1);
            quantityText.setText(valueOf);
            this.shopProduct.setTotalQuantity(quantity - 1);
        }
        ShopProductCardAdapter.ShopProductCardListener shopProductCardListener = this.presenter.listener;
        if (shopProductCardListener != null) {
            // The quantity passed is the value read before decrementing, e.g. 3 when the text now
            // shows 2.
            shopProductCardListener.onQuantityChanged(this.shopProduct, false, quantity, this.position);
        }
    }
}
