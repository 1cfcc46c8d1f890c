/*
 * Click handler on the cart screen that blanks the discount and amount-to-pay texts, resets the
 * coupon UI with false, then schedules abandoned-cart work tagged with the cart stage.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;

public final class CartClearClickListener implements View.OnClickListener {
    public final ShopifyCartActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getBinding().orderDiscountTv.setText("");
        activity.getBinding().orderToPayTv.setText("");
        activity.updateCouponUi(false);
        activity.scheduleAbandonedCartWork("cart");
    }

    public CartClearClickListener(ShopifyCartActivity activity) {
        this.activity = activity;
    }
}
