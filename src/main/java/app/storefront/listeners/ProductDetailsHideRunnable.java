/*
 * Runnable that sets productToast in a ProductDetailBinding layout to GONE when run; since it
 * changes a view, it must run on the UI thread.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ProductDetailBinding;

public final class ProductDetailsHideRunnable implements Runnable {
    public final ProductDetailBinding binding;

    @Override
    public final void run() {
        binding.productToast.setVisibility(View.GONE);
    }

    public ProductDetailsHideRunnable(ProductDetailBinding binding) {
        this.binding = binding;
    }
}
