package app.storefront.listeners

import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity
import app.checkout.cart.ProductCardAdapter
import app.fragment.util.IntentFactory

/**
 * Bridges product card actions in a collection to analytics, the cart snackbar or cart screen, and
 * cart updates.
 */
class CollectionProductListener(
    private val activity: ShopifyProductCollectionActivity,
    private val collection: ProductsCollection
) : ProductCardAdapter.ProductCardListener {
    /**
     * Logs the click, then either shows the snackbar or, when the last item was removed, opens the
     * cart.
     */
    override fun onProductSelected(shopProduct: ShopProduct, isLastItemRemoved: Boolean, position: Int) {
        activity.analytics.logProductClick(collection.title, shopProduct.title)
        if (!isLastItemRemoved) {
            activity.showCartSnackbar(
                shopProduct,
                position = position
            )
        } else {
            activity.startActivity(
                IntentFactory.createIntent(
                    activity, ShopifyCartActivity::class.java
                )
            )
        }
        // Positions 0 and 1 remove from the cart with the current collection; higher positions
        // call updateCart. Both send quantity -1.
        if (position <= 1)
            activity.viewModel.removeFromCart(
                ShopifyProductCartDetails(
                    variantId = shopProduct.variants?.get(0)?.id!!,
                    title = shopProduct.title, image = shopProduct.images?.get(0)!!,
                    price = shopProduct.maxVariantPrice!!,
                    quantity = -1,
                    maxPrice = shopProduct.maxVariantPrice!!,
                    productType = shopProduct.productType, optionTitle = ""
                ),
                activity.productsCollection
            )
        else
            activity.viewModel.updateCart(
                ShopifyProductCartDetails(
                    variantId = shopProduct.variants?.get(0)?.id!!,
                    title = shopProduct.title, image = shopProduct.images?.get(0)!!,
                    price = shopProduct.maxVariantPrice!!,
                    quantity = -1,
                    maxPrice = shopProduct.maxVariantPrice!!,
                    productType = shopProduct.productType, optionTitle = ""
                )
            )
    }
    override fun onSizeSelected(
        shopProduct: ShopProduct,
        collectionName: String,
        position: Int,
        isLastItemRemoved: Boolean
    ) {
        // Clears previously chosen options before handling the new selection.
        activity.viewModel.clearSelectedOptions()
        activity.analytics.logProductClick(collectionName, shopProduct.title)
        if (!isLastItemRemoved) {
            activity.showCartSnackbar(
                shopProduct,
                position = position
            )
        } else {
            activity.startActivity(
                IntentFactory.createIntent(
                    activity, ShopifyCartActivity::class.java
                )
            )
        }
    }
    override fun onFavoriteToggled(shopProduct: ShopProduct, isLastItemRemoved: Boolean) {
        activity.analytics.logProductClick(collection.title, shopProduct.title)
        if (!isLastItemRemoved) {
            activity.showCartSnackbar(shopProduct)
        } else {
            activity.startActivity(
                IntentFactory.createIntent(
                    activity, ShopifyCartActivity::class.java
                )
            )
        }
        // Adds one unit of the first variant, priced at the max variant price.
        activity.viewModel.updateCart(
            ShopifyProductCartDetails(
                variantId = shopProduct.variants?.get(0)?.id!!,
                title = shopProduct.title, image = shopProduct.images?.get(0)!!,
                price = shopProduct.maxVariantPrice!!,
                quantity = 1,
                maxPrice = shopProduct.maxVariantPrice!!,
                productType = shopProduct.productType, optionTitle = ""
            )
        )
    }
    override fun onNotifyToggled(shopProduct: ShopProduct, isLastItemRemoved: Boolean) {
        activity.analytics.logProductClick(collection.title, shopProduct.title)
        activity.viewModel.updateCart(
            ShopifyProductCartDetails(
                variantId = shopProduct.variants?.get(0)?.id!!,
                title = shopProduct.title, image = shopProduct.images?.get(0)!!,
                price = shopProduct.maxVariantPrice!!,
                quantity = 1,
                maxPrice = shopProduct.maxVariantPrice!!,
                productType = shopProduct.productType, optionTitle = ""
            )
        )
        // Unlike onFavoriteToggled, the cart update here is sent before the snackbar or
        // navigation.
        if (!isLastItemRemoved) {
            activity.showCartSnackbar(shopProduct)
        } else {
            activity.startActivity(
                IntentFactory.createIntent(
                    activity, ShopifyCartActivity::class.java
                )
            )
        }
    }
    /**
     * id is unused; the details screen receives the product id, collection id and the whole
     * collection.
     */
    override fun onOptionChosen(
        id: String,
        name: String,
        productData: ShopProduct
    ) {
        activity.analytics.logProductOpen(collection.title, name)
        val intent = IntentFactory.createIntent(activity, ShopifyProductDetailsActivity::class.java)
        intent.putExtra("productId", productData.productId)
        intent.putExtra("collectionId", collection.collectionId)
        intent.putExtra("product_data", collection)
        activity.startActivity(intent)
    }
}
