/*
 * Click handler on the home screen that sets the footer view of its ClassDetailsBinding layout to
 * GONE and then starts the cart activity with an intent from IntentFactory.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity;

import app.ui.binding.ClassDetailsBinding;

import app.fragment.util.IntentFactory;

public final class HomeCartClickListener implements View.OnClickListener {
    public final ClassDetailsBinding binding;
    public final ShopifyHomePageActivity activity;

    @Override
    public final void onClick(View view) {
        // Hiding comes before the start call, so the footer stays hidden when the user comes back.
        binding.footer.setVisibility(View.GONE);
        activity.startActivity(IntentFactory.activityIntent(activity, ShopifyCartActivity.class));
    }

    public HomeCartClickListener(ClassDetailsBinding binding, ShopifyHomePageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
