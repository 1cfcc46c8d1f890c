/*
 * Reacts to product and collection events raised by the home collection adapter on behalf of the
 * home page activity. Opening a product shows the activity's option dialog, logs a view event and
 * attaches a ShopOptionDialogListener for that collection. The favorite, wishlist and quantity
 * callbacks each log an add-to-cart event, then show a toast when inCart is false or open the cart
 * screen when it is true. Cart changes are built from the product's first variant id, first image
 * and max variant price and passed to the view model together with the activity's pendingProducts
 * list, which this class also edits directly when a product is removed.
 */
package app.storefront.listeners

import androidx.fragment.app.FragmentActivity
import app.analytics.CollectionProductViewEvent
import app.checkout.cart.ShopHomeCollectionAdapter
import app.fragment.util.IntentFactory
import app.cart.viewmodel.CartRefreshConsumer
import app.cart.viewmodel.CartUpdateErrorNotifier
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handles cart and product interactions from [ShopHomeCollectionAdapter].
 *
 * [homeView] is the adapter itself; its context hosts the option dialog.
 */
class ShopHomeCollectionListener(
    private val activity: ShopifyHomePageActivity,
    private val homeView: ShopHomeCollectionAdapter,
) : ShopHomeCollectionAdapter.HomeCollectionListener {

    /**
     * The adapter's context is cast to FragmentActivity because its fragment manager hosts the
     * dialog; the cast throws for any other context. Every open replaces the dialog's listener, so
     * later cart actions are reported under the collection of the product opened most recently.
     */
    override fun onProductOpened(collection: ProductsCollection, shopProduct: ShopProduct) {
        val context = homeView.context as FragmentActivity
        activity.optionDialog?.showWithProduct(
            context.supportFragmentManager, shopProduct, collection
        )
        activity.trackEventHelper.sendEvent(
            "shopify_product_viewed",
            CollectionProductViewEvent(collection.title, shopProduct.title)
        )
        activity.optionDialog?.listener =
            ShopOptionDialogListener(activity, collection)
    }

    /**
     * Builds cart details with 1 in the slot where the quantity callback passes -1, using the max
     * variant price twice. The non-null assertions and the [0] index require variants, the first
     * variant id, a non-empty image list and maxVariantPrice to be present, or this throws. The
     * quantity argument goes to updateCartAndCarousel unchanged.
     */
    override fun onProductFavoriteChanged(
        collection: ProductsCollection, shopProduct: ShopProduct,
        inCart: Boolean, quantity: Int
    ) {
        activity.trackEventHelper.trackShopifyAddToCart(collection.title, shopProduct.title)
        if (!inCart) {
            activity.showCartItemToast(shopProduct)
        } else {
            val cartIntent = IntentFactory.create(activity, ShopifyCartActivity::class.java)
            activity.startActivity(cartIntent)
        }
        val cartDetails = ShopifyProductCartDetails(
            shopProduct.variants?.get(0)?.id!!, shopProduct.title, null, null,
            shopProduct.images!![0], shopProduct.maxVariantPrice!!, 1,
            shopProduct.maxVariantPrice!!, "", shopProduct.productType
        )
        activity.viewModel.updateCartAndCarousel(
            cartDetails, activity.pendingProducts, collection, quantity
        )
    }

    /**
     * Runs the same steps as onProductFavoriteChanged: the same tracking event, toast or cart
     * screen, cart details with 1 and the quantity passed through.
     */
    override fun onProductWishlistChanged(
        collection: ProductsCollection, shopProduct: ShopProduct,
        inCart: Boolean, quantity: Int
    ) {
        activity.trackEventHelper.trackShopifyAddToCart(collection.title, shopProduct.title)
        if (!inCart) {
            activity.showCartItemToast(shopProduct)
        } else {
            val cartIntent = IntentFactory.create(activity, ShopifyCartActivity::class.java)
            activity.startActivity(cartIntent)
        }
        val cartDetails = ShopifyProductCartDetails(
            shopProduct.variants?.get(0)?.id!!, shopProduct.title, null, null,
            shopProduct.images!![0], shopProduct.maxVariantPrice!!, 1,
            shopProduct.maxVariantPrice!!, "", shopProduct.productType
        )

        activity.viewModel.updateCartAndCarousel(
            cartDetails, activity.pendingProducts, collection, quantity
        )
    }

    /**
     * Unlike the two toggle callbacks, the toast here is shown with true as its extra argument.
     */
    override fun onProductQuantityChanged(
        collection: ProductsCollection, shopProduct: ShopProduct,
        inCart: Boolean, quantity: Int, position: Int
    ) {
        activity.trackEventHelper.trackShopifyAddToCart(collection.title, shopProduct.title)
        if (!inCart) {
            activity.showCartItemToast(shopProduct, true)
        } else {
            val cartIntent = IntentFactory.create(activity, ShopifyCartActivity::class.java)
            activity.startActivity(cartIntent)
        }
        // Set the quantity one lower, then back to its original value.
        val totalQuantity = shopProduct.totalQuantity
        shopProduct.totalQuantity = totalQuantity - 1
        shopProduct.totalQuantity = totalQuantity

        // At a quantity of 1 or below the item is removed instead of updated. For example, 1 or 0
        // take this branch, while 2 goes to updateCartAndCarousel with -1.
        if (quantity <= 1) {
            val cartDetails = ShopifyProductCartDetails(
                shopProduct.variants?.get(0)?.id!!,
                shopProduct.title,
                null,
                null,
                shopProduct.images!![0],
                shopProduct.maxVariantPrice!!,
                -1,
                shopProduct.maxVariantPrice!!,
                "",
                shopProduct.productType
            )
            // Products are matched by their first variant id in every collection, so a product
            // shown in several collections is zeroed in each of them; only the first match within
            // a collection is changed.
            activity.pendingProducts.forEach { collection ->
                collection.products?.firstOrNull { product ->
                    product.variants?.firstOrNull()?.id == cartDetails.productVariantId
                }?.totalQuantity = 0
            }
            // Only the collection the event came from has its carousel reset to the start.
            activity.pendingProducts.firstOrNull { it.collectionId == collection.collectionId }
                ?.carouselPosition = 0
            // Republishes the edited list so that observers of productsCollections see the zeroed
            // quantities before the deletion finishes.
            activity.viewModel.productsCollections.value = activity.pendingProducts

            // The deletion runs on the IO scheduler and its result is handled on the main thread,
            // by CartRefreshConsumer on success or CartUpdateErrorNotifier on error.
            val disposable =
                activity.viewModel.dataRepository
                    .deleteCartProductById(listOf(cartDetails.productVariantId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CartRefreshConsumer(activity.viewModel), CartUpdateErrorNotifier.INSTANCE
                    )
            // The subscription is handed to the view model through addDisposable rather than being
            // kept by this listener.
            activity.viewModel.addDisposable(disposable)
        } else {
            // Above a quantity of 1 the item stays in the cart: -1 and the item's position are
            // passed, where the toggle callbacks pass 1 and the quantity.
            val cartDetails = ShopifyProductCartDetails(
                shopProduct.variants?.get(0)?.id!!,
                shopProduct.title,
                null,
                null,
                shopProduct.images!![0],
                shopProduct.maxVariantPrice!!,
                -1,
                shopProduct.maxVariantPrice!!,
                "",
                shopProduct.productType
            )
            activity.viewModel.updateCartAndCarousel(
                cartDetails, activity.pendingProducts, collection, position,
            )
        }
    }

    /**
     * Opens the collection screen with the id and the whole collection as extras; putExtra only
     * accepts a ProductsCollection if it is Parcelable or Serializable.
     */
    override fun onCollectionViewAllClicked(
        id: String,
        collection: ProductsCollection
    ) {
        val collectionIntent =
            IntentFactory.create(activity, ShopifyProductCollectionActivity::class.java)
                .apply {
                    putExtra("collectionId", id)
                    putExtra("product_data", collection)
                }
        activity.startActivity(collectionIntent)
    }

    /**
     * Tracks a product click and opens product details with the product id, collection name and
     * id, and the collection itself under "product_data".
     */
    override fun onProductAddRequested(
        collectionName: String,
        productName: String,
        collectionId: String,
        collection: ProductsCollection,
        productId: String,
        productData: ShopProduct,
    ) {
        activity.trackEventHelper.trackShopifyProductClicked(collectionName, productName)
        val productIntent =
            IntentFactory.create(activity, ShopifyProductDetailsActivity::class.java)
                .apply {
                    putExtra("productId", productId)
                    putExtra("collection_name", collectionName)
                    putExtra("collectionId", collectionId)
                    putExtra("product_data", collection)
                }
        activity.startActivity(productIntent)
    }
}
