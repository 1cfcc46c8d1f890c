/*
 * Observer that copies a (coupon list, cart total) pair into the cart activity, shows the total in
 * the order total text and then calls applyBestCoupon, after both fields hold the new values.
 */
package app.storefront.listeners;

import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.ShopifyCoupon;
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CartStateObserver implements Observer<Pair<List<ShopifyCoupon>, Float>> {
    public final ShopifyCartActivity activity;

    @Override
    public final void onChanged(Pair<List<ShopifyCoupon>, Float> pair) {
        activity.coupons = TypeIntrinsics.asMutableList(pair.getFirst());
        activity.total = ((Number) pair.getSecond()).floatValue();
        // The float is truncated, not rounded, for display: 249.9 shows as "₹ 249", and other
        // listeners later split this text on the space to read the number back.
        activity.getBinding().orderTotalTv.setText("₹ " + Integer.valueOf((int) activity.total));
        activity.applyBestCoupon();
    }

    public CartStateObserver(ShopifyCartActivity activity) {
        this.activity = activity;
    }
}
