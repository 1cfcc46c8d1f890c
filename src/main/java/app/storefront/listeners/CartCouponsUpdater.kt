/*
 * Replaces the cart activity's coupon list with the list it receives, casting it to a mutable list
 * on assignment.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity

class CartCouponsUpdater(
    private val activity: ShopifyCartActivity
) : Function1<List<ShopifyCoupon>, Unit> {
    override fun invoke(coupons: List<ShopifyCoupon>) {
        activity.coupons = coupons as MutableList<ShopifyCoupon>
    }
}
