/*
 * Dismisses the product detail screen's productToast view on click by setting it GONE, so it also
 * stops taking layout space.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ProductDetailBinding;

public final class HideBadgeClickListener implements View.OnClickListener {
    public final ProductDetailBinding holder;

    public HideBadgeClickListener(ProductDetailBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.holder.productToast.setVisibility(View.GONE);
    }
}
