/*
 * Stores each cart total on the collection activity, then asks the activity to refresh its coupon
 * banner.
 */
package app.storefront.listeners

import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity

class PriceObserver(private val activity: ShopifyProductCollectionActivity) : (Float) -> Unit {
    override fun invoke(total: Float) {
        activity.cartTotal = total
        activity.updateCouponBanner()
    }

}
