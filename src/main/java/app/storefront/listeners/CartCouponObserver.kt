/*
 * Reacts to each Child for the cart screen by recording on the activity whether the user has
 * signed up. For a signed-up user who arrived with the "coupon" redirection while a coupon is
 * still pending, it opens the coupon fragment once, with the current order total.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyCartCouponFragment

class CartCouponObserver(private val activity: ShopifyCartActivity) : (Child) -> Unit {
    override fun invoke(child: Child) {
        if (child.userNotSignedUp()) {
            activity.notSignedUp = true
        } else {
            activity.notSignedUp = false
            if (activity.redirection == "coupon" && activity.couponPending) {
                // The total is parsed back from the label in the format CartTotalObserver writes,
                // "₹ 450": splitting on the space gives "450" at index 1, which becomes 450. The
                // notSignedUp flag passed here is always false, since it was set just above.
                activity.couponFragment.show(
                    activity.supportFragmentManager,
                    activity.binding.orderTotalTv.text.toString().split(" ")[1].toInt(),
                    activity.notSignedUp
                )
                // Clearing the flag keeps later emissions from opening the fragment again.
                activity.couponPending = false
            }
        }
    }
}
