/*
 * Forwards each emitted index, unchanged, to the product details activity's
 * selectCarouselIndicator.
 */
package app.storefront.listeners

import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity

class ProductDetailsPositionConsumer(
    private val activity: ShopifyProductDetailsActivity,
) : (Int) -> Unit {

    override fun invoke(newIndex: Int) {
        activity.selectCarouselIndicator(newIndex)
    }
}
