/*
 * Click handler that opens ShopifyCartActivity from the product details screen, building the
 * Intent through IntentFactory with the held activity as both the context and the caller of
 * startActivity.
 */
package app.storefront.listeners;

import android.view.View;

import app.fragment.util.IntentFactory;
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

public final class OpenCartActivityListener implements View.OnClickListener {
    public final ShopifyProductDetailsActivity activity;

    public OpenCartActivityListener(ShopifyProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.startActivity(IntentFactory.createIntent(this.activity, ShopifyCartActivity.class));
    }
}
