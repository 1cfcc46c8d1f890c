/*
 * Runnable that smoothly scrolls the productsCarouselRv list of a ProductDetailBinding layout back
 * to its first position, index 0.
 */
package app.storefront.listeners;

import app.ui.binding.ProductDetailBinding;

public final class ProductDetailsScrollRunnable implements Runnable {
    public final ProductDetailBinding binding;

    @Override
    public final void run() {
        binding.productsCarouselRv.smoothScrollToPosition(0);
    }

    public ProductDetailsScrollRunnable(ProductDetailBinding binding) {
        this.binding = binding;
    }
}
