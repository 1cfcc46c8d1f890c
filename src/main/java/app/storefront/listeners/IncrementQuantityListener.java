/*
 * Adds one to the number shown in the detail screen's quantityTv on click, e.g. "4" becomes "5";
 * the text must parse as an int or Integer.parseInt throws NumberFormatException.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ProductDetailBinding;

public final class IncrementQuantityListener implements View.OnClickListener {
    public final ProductDetailBinding holder;

    public IncrementQuantityListener(ProductDetailBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.holder.quantityTv.setText(String.valueOf(Integer.parseInt(this.holder.quantityTv.getText().toString()) + 1));
    }
}
