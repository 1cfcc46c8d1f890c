/*
 * Lowers the number in the detail screen's quantityTv by one on click but never below one: "3"
 * becomes "2", while "1" stays unchanged because the check needs more than one.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ProductDetailBinding;
import logger.Logger;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final ProductDetailBinding holder;

    public QuantityDecrementListener(ProductDetailBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        if (Logger.parseQuantity(this.holder.quantityTv) > 1) {
            this.holder.quantityTv.setText(String.valueOf(Integer.parseInt(this.holder.quantityTv.getText().toString()) - 1));
        }
    }
}
