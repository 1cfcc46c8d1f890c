/*
 * Moves the product details carousel back one image on click: selectCarouselIndicator gets
 * selectedIndex minus one, then the carousel smoothly scrolls to the activity's selectedIndex.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ProductDetailBinding;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final ShopifyProductDetailsActivity activity;
    public final ProductDetailBinding holder;

    public PreviousPageClickListener(ShopifyProductDetailsActivity activity, ProductDetailBinding holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.activity.selectCarouselIndicator(this.activity.selectedIndex - 1);
        // selectedIndex is read again here, so the target is the value left by
        // selectCarouselIndicator.
        this.holder.productsCarouselRv.smoothScrollToPosition(this.activity.selectedIndex);
    }
}
