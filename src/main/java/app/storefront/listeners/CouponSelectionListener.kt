package app.storefront.listeners

import com.ralrorix.core.domain.model.ShopifyCoupon

/**
 * Callback raised when the user picks a coupon.
 */
interface CouponSelectionListener {
    fun onCouponSelected(coupon: ShopifyCoupon)
}
