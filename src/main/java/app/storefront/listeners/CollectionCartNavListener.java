/*
 * Click handler that opens the cart activity from the collection activity via
 * IntentFactory.activityIntent and changes no view, unlike CollectionCartClickListener, which also
 * hides productToast.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity;

import app.fragment.util.IntentFactory;

public final class CollectionCartNavListener implements View.OnClickListener {
    public final ShopifyProductCollectionActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(IntentFactory.activityIntent(activity, ShopifyCartActivity.class));
    }

    public CollectionCartNavListener(ShopifyProductCollectionActivity activity) {
        this.activity = activity;
    }
}
