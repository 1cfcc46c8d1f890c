/*
 * Forwards a tapped coupon to the fragment's activity listener and then closes the coupon
 * fragment.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.zallenor.ui.storefront.ShopifyCartCouponFragment
import app.checkout.cart.CouponAdapter

class CouponSelectionListener(
    private val fragment: ShopifyCartCouponFragment
) : CouponAdapter.CouponClickListener {
    override fun onCouponClick(shopifyCoupon: ShopifyCoupon) {
        // If activityListener is null, the selection is dropped, but the fragment is still
        // dismissed.
        fragment.activityListener?.onCouponSelected(shopifyCoupon)
        fragment.dismiss()
    }
}
