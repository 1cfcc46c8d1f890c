/*
 * Passes a tapped coupon to the adapter's click listener, but only when the coupon reports that it
 * is applicable.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopifyCoupon;

public final class CouponApplyListener implements View.OnClickListener {
    public final ShopifyCoupon coupon;
    public final CouponAdapter adapter;

    public CouponApplyListener(ShopifyCoupon coupon, CouponAdapter adapter) {
        this.coupon = coupon;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ShopifyCoupon shopifyCoupon = this.coupon;
        CouponAdapter couponAdapter = this.adapter;
        // A coupon that is not applicable falls through, and the click has no effect. A missing
        // listener also ends the click without a call.
        if (shopifyCoupon.isApplicable()) {
            CouponAdapter.CouponClickListener couponClickListener = couponAdapter.listener;
            if (couponClickListener == null) {
                return;
            }
            couponClickListener.onCouponClick(shopifyCoupon);
            return;
        }
    }
}
