package app.storefront.listeners

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.ralrorix.core.domain.model.ShopifyCartCouponDiffCallBack
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.zallenor.ui.storefront.ShopifyCartCouponFragment

/**
 * Observes the coupons list and updates the [ShopifyCartCouponFragment] UI.
 *
 * When [list] is non-empty each coupon is marked applicable against the fragment's total amount,
 * the coupons are handed to the adapter and the recycler view is shown.
 * When [list] is empty the empty-state image and text are shown instead.
 */
class CartCouponsListConsumer(private val fragment: ShopifyCartCouponFragment) :
    Function1<List<ShopifyCoupon>, Unit> {

    override fun invoke(fetchedCoupons: List<ShopifyCoupon>) {
        if (fetchedCoupons.isNotEmpty()) {
            fragment.binding?.emptyText?.visibility = View.GONE
            fragment.binding?.emptyImage?.visibility = View.GONE
            fragment.binding?.recyclerView?.visibility = View.VISIBLE

            val applicableTagged = fetchedCoupons.map {
                // Throws if a coupon has no greaterThanOrEqualToSubtotal amount. A coupon with a
                // threshold of 500 against a total of 350 is not applicable and gets
                // requiredAmount 150.
                it.applicable = it.greaterThanOrEqualToSubtotal?.amount!! <= fragment.totalAmount
                it.requiredAmount = it.greaterThanOrEqualToSubtotal?.amount!! - fragment.totalAmount
                it
            }

            // Coupons usable only once per customer are marked not applicable.
            val effectiveCoupons = if (fragment.isFreeUser) {
                // For free users the subtotal check is combined: a once-per-customer coupon
                // becomes not applicable and every other coupon keeps its subtotal result.
                applicableTagged.map { it.also { c -> c.applicable = c.applicable && !c.appliesOncePerCustomer } }
            } else {
                applicableTagged
            }

            val adapterSource = fragment.couponAdapter
            val adapterItems = effectiveCoupons
                .sortedWith(CouponApplicableComparator())

            // The diff has to be computed against the old adapter items before they are cleared
            // below, or it would compare the new list with itself.
            val diff = DiffUtil.calculateDiff(
                ShopifyCartCouponDiffCallBack(adapterSource.items, adapterItems)
            )
            adapterSource.items.clear()
            adapterSource.items.addAll(adapterItems)
            // Notifies the adapter only after its items already hold the new list, so item lookups
            // during the update see current data.
            diff.dispatchUpdatesTo(AdapterListUpdateCallback(adapterSource))
            adapterSource.listener = CouponSelectionListener(fragment)

            fragment.binding?.recyclerView?.adapter = fragment.couponAdapter
        } else {
            fragment.binding?.emptyText?.visibility = View.VISIBLE
            fragment.binding?.emptyImage?.visibility = View.VISIBLE
            fragment.binding?.recyclerView?.visibility = View.GONE
        }
    }
}
