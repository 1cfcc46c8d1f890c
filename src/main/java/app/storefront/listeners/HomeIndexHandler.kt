/*
 * Forwards a carousel index to the home activity's setCarouselIndex.
 */
package app.storefront.listeners

import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity

class HomeIndexHandler(val activity: ShopifyHomePageActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.setCarouselIndex(index)
    }
}
