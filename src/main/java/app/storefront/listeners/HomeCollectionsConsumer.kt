/*
 * Applies a freshly fetched list of product collections to the home page. It hides the card
 * loader, sorts the list by display position and stores it as the activity's pendingProducts, then
 * swaps it into the cart adapter with a diff.
 */
package app.storefront.listeners

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.animation.hideCardViewLoader
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopifyProductCollectionDiffCallBack
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity

class HomeCollectionsConsumer(
    private val activity: ShopifyHomePageActivity,
) : (List<ProductsCollection>) -> Unit {

    override fun invoke(fetchedCollections: List<ProductsCollection>) {
        hideCardViewLoader(activity.viewBinding.root)
        activity.pendingProducts =
            fetchedCollections.sortedWith(DisplayPositionComparator()).toMutableList()

        val adapterSource = activity.cartAdapter
        val adapterItems = activity.pendingProducts
        val diff = DiffUtil.calculateDiff(
            ShopifyProductCollectionDiffCallBack(adapterSource.collections, adapterItems)
        )
        // The diff is calculated before clearing because the callback compares against the
        // adapter's old collections; clearing first would diff against an empty list.
        adapterSource.collections.clear()
        adapterSource.collections.addAll(adapterItems)
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(adapterSource))
        activity.cartAdapter.notifyDataSetChanged()

        activity.cartAdapter.apply {
            // Requires the activity's optionDialog to exist by now, because the non-null assertion
            // throws otherwise.
            shopifyOptionDialog = activity.optionDialog!!
            listener = ShopHomeCollectionListener(activity, this)
        }
    }
}
