/*
 * Click handler that starts the cart activity from the home activity through
 * IntentFactory.activityIntent without changing any view, unlike HomeCartClickListener, which also
 * hides the footer.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity;

import app.fragment.util.IntentFactory;

public final class HomeCartNavListener implements View.OnClickListener {
    public final ShopifyHomePageActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(IntentFactory.activityIntent(activity, ShopifyCartActivity.class));
    }

    public HomeCartNavListener(ShopifyHomePageActivity activity) {
        this.activity = activity;
    }
}
