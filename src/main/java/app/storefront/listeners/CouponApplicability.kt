/*
 * Extension property that reads and writes the coupon's own isApplicable flag and keeps no other
 * state.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.ShopifyCoupon

/** Whether the coupon applies to the cart now: the coupon's [ShopifyCoupon.isApplicable]. */
var ShopifyCoupon.applicable: Boolean
    get() = isApplicable
    set(value) {
        isApplicable = value
    }
