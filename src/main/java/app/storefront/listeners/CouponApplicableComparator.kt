package app.storefront.listeners

import com.ralrorix.core.domain.model.ShopifyCoupon

/**
 * Puts applicable coupons first by comparing in reverse (true before false).
 */
class CouponApplicableComparator : Comparator<ShopifyCoupon> {
    override fun compare(coupon1: ShopifyCoupon, coupon2: ShopifyCoupon) =
        compareValues(coupon2.isApplicable, coupon1.isApplicable)
}
