/*
 * Stores the emitted coupons on the collection activity as a new mutable list, so later edits to
 * activity.coupons leave the emitted list untouched.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity

class ProductListObserver(private val activity: ShopifyProductCollectionActivity) : (List<ShopifyCoupon>) -> Unit {
    override fun invoke(value: List<ShopifyCoupon>) {
        activity.coupons = value.toMutableList()
    }
}
