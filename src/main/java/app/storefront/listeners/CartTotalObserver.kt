/*
 * Stores each cart total on the activity and shows it truncated to whole rupees, so 449.9 shows as
 * "₹ 449".
 */
package app.storefront.listeners

import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity

class CartTotalObserver(private val activity: ShopifyCartActivity) : (Float) -> Unit {
    override fun invoke(total: Float) {
        activity.total = total
        activity.binding.orderTotalTv.text =
            "₹ ${activity.total.toInt()}"
    }
}
