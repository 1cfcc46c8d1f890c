/*
 * Has one abstract method, so Java callers can pass a lambda for it.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.ShopifyCoupon

/**
 * Callback raised when the user picks a coupon.
 */
interface ShopifyCouponListener {
    fun onCouponSelected(coupon: ShopifyCoupon)
}
