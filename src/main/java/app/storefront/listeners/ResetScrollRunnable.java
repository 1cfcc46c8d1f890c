/*
 * Smoothly scrolls the product details carousel back to its first item; VariantChipCheckedListener
 * passes it as the submitList commit callback.
 */
package app.storefront.listeners;

import app.ui.binding.ProductDetailBinding;

public final class ResetScrollRunnable implements Runnable {
    public final ProductDetailBinding holder;

    public ResetScrollRunnable(ProductDetailBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.productsCarouselRv.smoothScrollToPosition(0);
    }
}
