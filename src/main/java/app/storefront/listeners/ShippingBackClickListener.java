/*
 * Click handler on the shipping details screen that routes the tap to the activity's
 * onBackPressed, so it behaves like the system back action.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyShippingDetailsActivity;

public final class ShippingBackClickListener implements View.OnClickListener {
    public final ShopifyShippingDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public ShippingBackClickListener(ShopifyShippingDetailsActivity activity) {
        this.activity = activity;
    }
}
