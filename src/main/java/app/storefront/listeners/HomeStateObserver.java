/*
 * Observer that stores a (coupon list, cart total) pair on the home activity as coupons and
 * cartTotal, then calls updateCouponSnackbar.
 */
package app.storefront.listeners;

import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.ShopifyCoupon;
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.TypeIntrinsics;

public final class HomeStateObserver implements Observer<Pair<List<ShopifyCoupon>, Float>> {
    public final ShopifyHomePageActivity activity;

    @Override
    public final void onChanged(Pair<List<ShopifyCoupon>, Float> pair) {
        activity.coupons = TypeIntrinsics.asMutableList(pair.getFirst());
        activity.cartTotal = ((Number) pair.getSecond()).floatValue();
        // Both fields are assigned before this call, and unlike the cart observer, no total text
        // is written here.
        activity.updateCouponSnackbar();
    }

    public HomeStateObserver(ShopifyHomePageActivity activity) {
        this.activity = activity;
    }
}
