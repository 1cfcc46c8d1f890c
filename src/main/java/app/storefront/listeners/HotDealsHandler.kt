/*
 * Rebuilds the home screen's hot deals carousel from a new deals value. It clears the old titles,
 * carousel entries and indicator views, fills them from the deal collections, and adds one
 * indicator per image. The section header and indicators are hidden when there is at most one
 * image, and tapped deals are routed to a CollectionNavigator.
 */
package app.storefront.listeners

import android.view.View
import app.ui.binding.ProductImagesCarouselIndicatorBinding
import com.ralrorix.core.model.ProductHotDealCollection
import com.ralrorix.core.model.ShopHotDeals
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity

class HotDealsHandler(val activity: ShopifyHomePageActivity) : (ShopHotDeals) -> Unit {
    override fun invoke(deals: ShopHotDeals) {
        activity.productTitles.clear()
        activity.carouselAdapter.hotDeals.clear()
        activity.viewBinding.hotDealsCarouselIndicatorLayout.removeAllViews()
        val images = deals.value.productCollections?.map { it.thumbnail }
        // This cast throws if productCollections is null or not a MutableList; the deals
        // replace earlier ones.
        activity.carouselAdapter.hotDeals.addAll(deals.value.productCollections as MutableList<ProductHotDealCollection>)
        // productTitles receives the thumbnails, in the same order as the carousel entries.
        images?.let { activity.productTitles.addAll(it) }
        // One indicator view per carousel image
        images?.forEach {
            val indicatorBinding = ProductImagesCarouselIndicatorBinding.inflate(
                activity.layoutInflater,
                activity.viewBinding.hotDealsCarouselIndicatorLayout,
                false
            )
            activity.viewBinding.hotDealsCarouselIndicatorLayout.addView(indicatorBinding.root)
        }
        if (images!!.size <= 1) {
            activity.viewBinding.hotDealsCarouselIndicatorLayout.visibility = View.GONE
            activity.viewBinding.hotDealsTitle.visibility = View.GONE
            activity.viewBinding.hotDealsViewAll.visibility = View.GONE
        } else {
            activity.viewBinding.hotDealsCarouselIndicatorLayout.visibility = View.VISIBLE
            activity.viewBinding.hotDealsTitle.visibility = View.VISIBLE
            activity.viewBinding.hotDealsViewAll.visibility = View.VISIBLE
        }
        // The listener is set after the data, replacing any navigator from an earlier call.
        activity.carouselAdapter.listener = CollectionNavigator(activity)
    }
}
