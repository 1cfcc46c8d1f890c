/*
 * Matches ProductCollectionClickListener except that the activity's addToCart receives true as its
 * third argument, so the two listeners differ only in that flag.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.core.domain.model.ProductsCollection;
import com.ralrorix.core.domain.model.ShopProduct;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

public final class ProductVariantClickListener implements View.OnClickListener {
    public final ShopifyProductDetailsActivity activity;
    public final ProductsCollection collection;
    public final ShopProduct product;

    public ProductVariantClickListener(ShopifyProductDetailsActivity activity, ProductsCollection collection, ShopProduct product) {
        this.activity = activity;
        this.collection = collection;
        this.product = product;
    }

    @Override
    public final void onClick(View it) {
        // The captured collection and product are sent as they were at construction, not as the
        // activity holds them at click time.
        this.activity.addToCart(this.collection, this.product, true);
    }
}
