/*
 * Filters a coupon list against the discount ids the user has already applied, then saves the
 * result through the home deals view model and publishes it to couponList. Coupons that are not
 * once-per-customer always pass.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.ShopifyCoupon;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class CouponFilter implements Consumer {
    public final List coupons;
    public final HomeDealsViewModel viewModel;

    public CouponFilter(List list, HomeDealsViewModel homeDealsViewModel) {
        this.coupons = list;
        this.viewModel = homeDealsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Iterable coupons = this.coupons;
        HomeDealsViewModel viewModel = this.viewModel;
        List appliedCoupons = (List) obj;
        ArrayList<ShopifyCoupon> filteredCoupons = new ArrayList<>();
        for (ShopifyCoupon coupon : (Iterable<ShopifyCoupon>) coupons) {
            if (!coupon.getAppliesOncePerCustomer()) {
                filteredCoupons.add(coupon);
            }
            // The two checks cannot both be true, so each coupon is added at most once. For
            // example, a once-per-customer coupon whose discount id is in the applied list is
            // dropped.
            if (coupon.getAppliesOncePerCustomer() && !appliedCoupons.contains(coupon.getDiscountId())) {
                filteredCoupons.add(coupon);
            }
        }
        viewModel.saveCoupons(filteredCoupons);
        viewModel.couponList.setValue(filteredCoupons);
    }
}
