/*
 * Handles product card callbacks from the collection screen. Every callback logs a tracking event.
 * The four cart callbacks then either show a cart snackbar on the activity or, when the product is
 * already in the cart, open the cart screen. Three of them also send a cart change to the
 * activity's view model, built from the product's first variant id, first image and max variant
 * price. Choosing an option opens the product details screen and passes the collection along.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity
import app.checkout.cart.ProductCardAdapter
import app.fragment.util.IntentFactory

class CollectionProductListener(
    private val activity: ShopifyProductCollectionActivity,
    private val collection: ProductsCollection
) : ProductCardAdapter.ProductCardListener {

    /**
     * Two independent choices are made here: inCart picks the snackbar (flagged as removed) or the
     * cart screen, and quantity picks deletion or update.
     */
    override fun onProductSelected(shopProduct: ShopProduct, inCart: Boolean, quantity: Int) {
        activity.trackEventHelper.trackAddToCart(
            collection.title,
            shopProduct.title
        )
        if (!inCart) {
            activity.showCartSnackbar(shopProduct, removed = true)
        } else {
            activity.startActivity(
                IntentFactory.createIntent(
                    activity,
                    ShopifyCartActivity::class.java
                )
            )
        }
        // For example, quantity 1 or 0 deletes the line and passes the activity's current
        // productsCollection along, while quantity 3 takes the update branch.
        if (quantity <= 1) {
            activity.viewModel.deleteCartProduct(
                ShopifyProductCartDetails(
                    shopProduct.variants?.get(0)?.id!!,
                    shopProduct.title,
                    colour = null,
                    size = null,
                    thumbnailUrl = shopProduct.images?.get(0)!!,
                    price = shopProduct.maxVariantPrice!!,
                    quantity = -1,
                    totalPrice = shopProduct.maxVariantPrice!!,
                    lineId = "",
                    productType = shopProduct.productType
                ),
                activity.productsCollection
            )
        } else {
            // The details are built the same way as in the delete branch, with quantity -1 and
            // colour and size left null.
            activity.viewModel.updateCartProduct(
                ShopifyProductCartDetails(
                    shopProduct.variants?.get(0)?.id!!,
                    shopProduct.title,
                    colour = null,
                    size = null,
                    thumbnailUrl = shopProduct.images?.get(0)!!,
                    price = shopProduct.maxVariantPrice!!,
                    quantity = -1,
                    totalPrice = shopProduct.maxVariantPrice!!,
                    lineId = "",
                    productType = shopProduct.productType
                )
            )
        }
    }

    /**
     * This callback tracks with the collectionName argument rather than the bound collection's
     * title. It changes no cart line; it only asks the view model to refetch the total quantity,
     * and the snackbar receives the chosen quantity.
     */
    override fun onSizeSelected(
        shopProduct: ShopProduct,
        collectionName: String,
        quantity: Int,
        inCart: Boolean
    ) {
        val trackEventHelper = activity.trackEventHelper
        trackEventHelper.trackAddToCart(collectionName, shopProduct.title)
        activity.viewModel.fetchTotalQuantity()
        if (!inCart) {
            activity.showCartSnackbar(shopProduct, quantityChanged = quantity)
        } else {
            activity.startActivity(
                IntentFactory.createIntent(
                    activity,
                    ShopifyCartActivity::class.java
                )
            )
        }
    }

    /**
     * This uses the same tracking and snackbar-or-cart choice as onNotifyToggled, but it sends the
     * cart update after that choice, while onNotifyToggled sends it first.
     */
    override fun onFavoriteToggled(shopProduct: ShopProduct, inCart: Boolean) {
        activity.trackEventHelper.trackAddToCart(
            collection.title,
            shopProduct.title
        )
        if (!inCart) {
            activity.showCartSnackbar(shopProduct)
        } else {
            activity.startActivity(
                IntentFactory.createIntent(
                    activity,
                    ShopifyCartActivity::class.java
                )
            )
        }
        // Here quantity is 1, whereas onProductSelected passes -1.
        activity.viewModel.updateCartProduct(
            ShopifyProductCartDetails(
                shopProduct.variants?.get(0)?.id!!,
                shopProduct.title,
                colour = null,
                size = null,
                thumbnailUrl = shopProduct.images?.get(0)!!,
                price = shopProduct.maxVariantPrice!!,
                quantity = 1,
                totalPrice = shopProduct.maxVariantPrice!!,
                lineId = "",
                productType = shopProduct.productType
            )
        )
    }

    override fun onNotifyToggled(shopProduct: ShopProduct, inCart: Boolean) {
        activity.trackEventHelper.trackAddToCart(
            collection.title,
            shopProduct.title
        )
        // The cart update is sent before the snackbar or navigation.
        activity.viewModel.updateCartProduct(
            ShopifyProductCartDetails(
                shopProduct.variants?.get(0)?.id!!,
                shopProduct.title,
                colour = null,
                size = null,
                thumbnailUrl = shopProduct.images?.get(0)!!,
                price = shopProduct.maxVariantPrice!!,
                quantity = 1,
                totalPrice = shopProduct.maxVariantPrice!!,
                lineId = "",
                productType = shopProduct.productType
            )
        )
        if (!inCart) {
            activity.showCartSnackbar(shopProduct)
        } else {
            activity.startActivity(
                IntentFactory.createIntent(
                    activity,
                    ShopifyCartActivity::class.java
                )
            )
        }
    }

    /**
     * Opens the product details screen. The name goes only to tracking, while the product id, the
     * collection id and the whole collection travel as intent extras.
     */
    override fun onOptionChosen(
        id: String,
        name: String,
        productData: ShopProduct
    ) {
        activity.trackEventHelper.trackProductOpened(collection.title, name)
        val intent = IntentFactory.createIntent(
            activity,
            ShopifyProductDetailsActivity::class.java
        )
        intent.putExtra("productId", productData.productId)
        intent.putExtra("collectionId", collection.collectionId)
        // Passing the collection as an extra compiles only because ProductsCollection matches a
        // Parcelable or Serializable putExtra overload.
        intent.putExtra("product_data", collection)
        activity.startActivity(intent)
    }
}
