/*
 * Click handler that hides the product detail binding's couponSnackbar view; it needs only the
 * binding and ignores which view was clicked.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ProductDetailBinding;

public final class HideProductViewClickListener implements View.OnClickListener {
    public final ProductDetailBinding holder;

    public HideProductViewClickListener(ProductDetailBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The container takes no layout space.
        this.holder.couponSnackbar.setVisibility(View.GONE);
    }
}
