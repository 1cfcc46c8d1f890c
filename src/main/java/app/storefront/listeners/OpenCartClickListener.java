/*
 * Opens the cart from the product details screen as OpenCartActivityListener does, but first hides
 * the productToast view through the binding.
 */
package app.storefront.listeners;

import android.view.View;

import app.fragment.util.IntentFactory;
import app.ui.binding.ProductDetailBinding;
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

public final class OpenCartClickListener implements View.OnClickListener {
    public final ProductDetailBinding holder;
    public final ShopifyProductDetailsActivity activity;

    public OpenCartClickListener(ProductDetailBinding holder, ShopifyProductDetailsActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Hiding comes before startActivity, so the toast is already gone when this screen is
        // shown again.
        this.holder.productToast.setVisibility(View.GONE);
        this.activity.startActivity(IntentFactory.createIntent(this.activity, ShopifyCartActivity.class));
    }
}
