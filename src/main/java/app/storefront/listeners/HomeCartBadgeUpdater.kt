/*
 * A function object taking a cart count, so it fits any (Int) -> Unit callback; each call updates
 * the activity's badge view.
 */
package app.storefront.listeners

import android.view.View
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity

/**
 * Shows the cart count badge only when the count is positive; zero or negative hides it.
 */
class HomeCartBadgeUpdater(val activity: ShopifyHomePageActivity) : (Int) -> Unit {
    override fun invoke(count: Int) {
        activity.viewBinding.cartBadge.apply {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            // The count text is written even when the badge is hidden.
            text = count.toString()
        }
    }
}
