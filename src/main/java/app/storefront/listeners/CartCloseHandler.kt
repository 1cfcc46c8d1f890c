/*
 * Handles the cart screen's close signal. On true it finishes the activity, and first opens the
 * home page when a redirection value is set. On false it does nothing.
 */
package app.storefront.listeners

import app.fragment.util.IntentFactory
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity

class CartCloseHandler(
    private val activity: ShopifyCartActivity
) : Function1<Boolean, Unit> {
    override fun invoke(closed: Boolean) {
        if (closed) {
            if (activity.redirection.isNotEmpty()) {
                activity.startActivity(
                    IntentFactory.createIntent(
                        activity,
                        ShopifyHomePageActivity::class.java
                    )
                )
            }
            activity.finish()
        }
    }
}
