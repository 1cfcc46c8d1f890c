/*
 * Drives the cart counter badge. The badge is visible only for counts above 0, and its text is set
 * even while it is hidden.
 */
package app.storefront.listeners

import android.view.View
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity

class ProductCountObserver(private val activity: ShopifyProductCollectionActivity) : (Int) -> Unit {
    override fun invoke(total: Int) {
        activity.viewBinding.shopifyCartProductCounter.visibility = if (total > 0) View.VISIBLE else View.GONE
        activity.viewBinding.shopifyCartProductCounter.text = total.toString()
    }

}
