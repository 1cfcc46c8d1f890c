/*
 * Stores each fetched coupon list on the product details activity as a new mutable list, replacing
 * whatever list it held before.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity

class ProductDetailsListConsumer(
    private val activity: ShopifyProductDetailsActivity,
) : (List<ShopifyCoupon>) -> Unit {

    override fun invoke(fetchedCoupons: List<ShopifyCoupon>) {
        activity.coupons = fetchedCoupons.toMutableList()
    }
}
