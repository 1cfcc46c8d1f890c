/*
 * Stores the received value as the activity's subtotal, then refreshes the coupon snackbar to
 * match it.
 */
package app.storefront.listeners

import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity

class ProductRatingSetter(
    private val activity: ShopifyProductDetailsActivity
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        activity.subtotal = value
        activity.updateCouponSnackbar()
    }
}
