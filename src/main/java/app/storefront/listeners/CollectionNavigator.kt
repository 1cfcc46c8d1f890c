/*
 * Opens the product collection screen for a tapped hot deal, passing collection id, sort order and
 * limit as intent extras.
 */
package app.storefront.listeners

import android.content.Intent
import app.checkout.cart.HotDealsAdapter
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity

class CollectionNavigator(val activity: ShopifyHomePageActivity) :
    HotDealsAdapter.HotDealListener {

    override fun onDealClicked(collectionId: String?, sortBy: String?, limit: Int?) {
        activity.startActivity(
            Intent(activity, ShopifyProductCollectionActivity::class.java).apply {
                putExtra(
                    "collectionId",
                    collectionId
                )
                putExtra("sortBy", sortBy)
                // limit is sent as a string, so a null limit arrives as "null" rather than as a
                // missing extra.
                putExtra("limit", limit.toString())
            }
        )
    }
}
