/*
 * Moves the product details carousel forward by one. It asks the activity to select the next
 * indicator index, then scrolls the carousel to the activity's selectedIndex.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ProductDetailBinding;

import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

public final class NextPageClickListener implements View.OnClickListener {
    public final ShopifyProductDetailsActivity activity;
    public final ProductDetailBinding binding;

    public NextPageClickListener(ShopifyProductDetailsActivity activity, ProductDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ShopifyProductDetailsActivity shopifyProductDetailsActivity = this.activity;
        int nextIndex = shopifyProductDetailsActivity.selectedIndex + 1;
        shopifyProductDetailsActivity.selectCarouselIndicator(nextIndex);
        // The list scrolls to selectedIndex as read after selectCarouselIndicator has run, not to
        // nextIndex. The list therefore shows whatever index that method settles on.
        this.binding.productsCarouselRv.smoothScrollToPosition(shopifyProductDetailsActivity.selectedIndex);
    }
}
