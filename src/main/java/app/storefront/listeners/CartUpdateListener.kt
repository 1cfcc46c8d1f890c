/*
 * Connects cart adapter callbacks to the cart screen. A total change is added to the activity's
 * running total and displayed. Then the best coupon is applied and the coupon discount refreshed,
 * in that order. An item change replaces the cart list, and then either switches to the empty-cart
 * view or schedules abandoned-cart work.
 */
package app.storefront.listeners

import android.view.View
import androidx.work.WorkManager
import app.analytics.EmptyTrackEvent
import app.checkout.cart.CartAdapter
import app.ui.binding.DetailScreenBinding
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity

class CartUpdateListener(
    private val activity: ShopifyCartActivity,
    private val binding: DetailScreenBinding
) : CartAdapter.CartListener {
    override fun onTotalChanged(amount: Float) {
        // The amount is a change, not a new total: 500 followed by -200 leaves 300, shown as "₹
        // 300" after toInt drops any fraction.
        activity.total += amount
        binding.orderTotalTv.text = "\u20b9 ${activity.total.toInt()}"
        activity.applyBestCoupon()
        activity.updateCouponDiscount()
    }

    override fun onItemsChanged(
        cartProductsList: List<ShopifyProductCartDetails>,
        cartCleared: Boolean,
        schedule: Boolean
    ) {
        activity.cartItems = cartProductsList.toMutableList()
        if (activity.cartItems.isEmpty()) {
            if (cartCleared) {
                activity.trackEventHelper.trackEvent("shopify_cart_cleared", EmptyTrackEvent())
                // The event is logged and the unique abandoned-cart work cancelled only when the
                // cart was explicitly cleared. An empty list without cartCleared leaves that work
                // scheduled.
                WorkManager.getInstance(activity).cancelUniqueWork("AbandonedCartWorker")
            }
            activity.viewBinding.apply {
                footer.visibility = View.GONE
                fourthCaption.visibility = View.VISIBLE
                firstValue.visibility = View.VISIBLE
                avatarImage.visibility = View.VISIBLE
                actionButton.visibility = View.INVISIBLE
            }
        } else {
            if (schedule) activity.scheduleAbandonedCartWork("cart")
        }
    }
}
