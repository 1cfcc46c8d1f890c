/*
 * Click handler on the collection screen that first hides the productToast view, then starts the
 * cart activity using an intent built by IntentFactory from the collection activity.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity;

import app.ui.binding.ToolbarScreenBinding;

import app.fragment.util.IntentFactory;

public final class CollectionCartClickListener implements View.OnClickListener {
    public final ToolbarScreenBinding binding;
    public final ShopifyProductCollectionActivity activity;

    @Override
    public final void onClick(View view) {
        // The toast is hidden before the start call, so it is already gone when the user returns
        // to this screen.
        binding.productToast.setVisibility(View.GONE);
        activity.startActivity(IntentFactory.activityIntent(activity, ShopifyCartActivity.class));
    }

    public CollectionCartClickListener(ToolbarScreenBinding binding, ShopifyProductCollectionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
