/*
 * Holds one collection and the home adapter, and turns each product-card callback into the
 * matching HomeCollectionListener call with that collection added. The adapter's listener is read
 * when each event arrives, not when this object is built, so a listener set or cleared later is
 * honoured. While no listener is set, events are dropped.
 */
package app.checkout.cart

import app.storefront.listeners.ShopProductCardAdapter
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct

/**
 * Forwards the events of a carousel's product adapter to the listener of
 * [ShopHomeCollectionAdapter], adding the [ProductsCollection] they belong to.
 */
class CollectionItemListener(
    private val adapter: ShopHomeCollectionAdapter,
    private val collection: ProductsCollection
) : ShopProductCardAdapter.ShopProductCardListener {
    /**
     * Reported upstream as a wishlist change: the flag goes on as wishlisted and the position is
     * passed through unchanged.
     */
    override fun onAddToCart(shopProduct: ShopProduct, wishlisted: Boolean, position: Int) {
        if (adapter.listener != null) {
            adapter.listener!!.onProductWishlistChanged(
                collection,
                shopProduct,
                wishlisted,
                position
            )
        }
    }

    /**
     * Reported upstream as a favourite change, with the flag and position passed through.
     */
    override fun onBuyNow(shopProduct: ShopProduct, favorite: Boolean, position: Int) {
        if (adapter.listener != null) {
            adapter.listener!!.onProductFavoriteChanged(
                collection,
                shopProduct,
                favorite,
                position
            )
        }
    }

    /**
     * Quantity events keep their direction flag and the new quantity.
     */
    override fun onQuantityChanged(
        shopProduct: ShopProduct,
        increased: Boolean,
        position: Int,
        quantity: Int
    ) {
        if (adapter.listener != null) {
            adapter.listener!!.onProductQuantityChanged(
                collection,
                shopProduct,
                increased,
                position,
                quantity
            )
        }
    }

    /**
     * Expanded into the collection's title and id as well as the collection itself, ahead of the
     * product's name and id.
     */
    override fun onProductDetails(
        productName: String,
        productId: String,
        productItem: ShopProduct
    ) {
        if (adapter.listener != null) {
            adapter.listener!!.onProductAddRequested(
                collection.title,
                productName,
                collection.collectionId,
                collection,
                productId,
                productItem
            )
        }
    }

    override fun onProductSelected(shopProduct: ShopProduct) {
        if (adapter.listener != null) {
            adapter.listener!!.onProductOpened(collection, shopProduct)
        }
    }
}
