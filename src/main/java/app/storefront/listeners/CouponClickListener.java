/*
 * Click handler that schedules abandoned-cart work for the cart stage and then shows the coupon
 * fragment with the cart total and the activity's notSignedUp flag.
 */
package app.storefront.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyCartCouponFragment;

import kotlin.text.StringsKt;

public final class CouponClickListener implements View.OnClickListener {
    public final ShopifyCartActivity activity;

    @Override
    public final void onClick(View view) {
        activity.scheduleAbandonedCartWork("cart");
        ShopifyCartCouponFragment couponFragment = activity.getCouponFragment();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The total comes from the displayed text: "₹ 250" yields 250, and parseInt needs a whole
        // number, which the cart observer's int cast writes there.
        couponFragment.show(supportFragmentManager,
                Integer.parseInt(StringsKt.split(activity.getBinding().orderTotalTv.getText().toString(),
                        new String[]{" "}, false, 0).get(1)),
                activity.notSignedUp);
    }

    public CouponClickListener(ShopifyCartActivity activity) {
        this.activity = activity;
    }
}
