/*
 * Applies a loaded collection to the collection screen. It hides the loader, stores the collection
 * and its products on the activity, and sets the title. It then refills the product adapter and
 * gives the adapter the option dialog, the collection and a fresh listener bound to that
 * collection.
 */
package app.storefront.listeners

import app.animation.hideCardViewLoader
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity

/**
 * Handles product collection results and updates the UI.
 */
class CollectionObserver(private val activity: ShopifyProductCollectionActivity) : (ProductsCollection) -> Unit {
    override fun invoke(collection: ProductsCollection) {
        activity.viewBinding.root.hideCardViewLoader()

        activity.productsCollection = collection
        val products = collection.products
        activity.products = products as MutableList<ShopProduct>
        activity.viewBinding.shopCollectionTitle.text = collection.title

        // The adapter's list is cleared and refilled from activity.products, so it ends up holding
        // exactly this collection's products.
        activity.productAdapter.apply {
            this.products.clear()
            this.products.addAll(activity.products)
            notifyDataSetChanged()
        }
        activity.productAdapter.notifyDataSetChanged()
        activity.productAdapter.optionDialog = activity.shopifyOptionDialogDelegate.value
        activity.productAdapter.collection = collection
        // A new listener is built on each emission, so product callbacks always track against the
        // most recently loaded collection.
        activity.productAdapter.listener =
            CollectionProductListener(activity = activity, collection = collection)
    }
}
