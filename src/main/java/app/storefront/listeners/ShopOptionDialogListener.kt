/*
 * Handles a cart action confirmed in the option dialog for a product from one home page
 * collection. It logs add-to-cart under the title of the collection captured at construction
 * rather than collectionName, calls fetchTotalQuantity on the view model, and then either shows a
 * toast with the chosen quantity or, when isFavorite is true, opens the cart screen.
 */
package app.storefront.listeners

import app.fragment.util.IntentFactory
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog

class ShopOptionDialogListener(
    private val activity: ShopifyHomePageActivity,
    private val collection: ProductsCollection,
) : ShopifyOptionDialog.OnCartActionListener {

    override fun onCartAction(
        modalShopProduct: ShopProduct, collectionName: String,
        quantity: Int, isFavorite: Boolean
    ) {
        activity.trackEventHelper.trackShopifyAddToCart(collection.title, modalShopProduct.title)
        activity.viewModel.fetchTotalQuantity()
        if (!isFavorite) {
            activity.showCartItemToast(modalShopProduct, false, quantity)
        } else {
            val cartIntent = IntentFactory.create(activity, ShopifyCartActivity::class.java)
            activity.startActivity(cartIntent)
        }
    }
}
