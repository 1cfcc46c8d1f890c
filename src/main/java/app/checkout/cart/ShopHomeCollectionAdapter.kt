/*
 * Binds each collection to a card that holds a horizontal carousel, a page label, previous and
 * next controls and an open button. The carousel's product events go through a
 * CollectionItemListener to the listener on this adapter. Each holder owns one
 * ShopProductCardAdapter, which is reused and refilled on every bind. Page state lives in two
 * places. The holder's carouselPosition is set by CarouselPageChangeHandler as the carousel moves
 * and is reset to 1 at the end of bind. The collection's carouselPosition is used by bind only to
 * choose where the carousel starts.
 */
package app.checkout.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.onLayoutChanged
import app.storefront.listeners.ShopProductCardAdapter
import app.ui.binding.DetailListBinding
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog
import java.util.Locale

/**
 * Adapter for the product collections on the shop home screen.
 *
 * Each collection is shown as a horizontal carousel backed by a [ShopProductCardAdapter]; product
 * events from a carousel are passed on to [HomeCollectionListener] together with their collection.
 */
class ShopHomeCollectionAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller; nothing here calls a notify method for it.
     */
    val collections = mutableListOf<ProductsCollection>()
    @JvmField
    var listener: HomeCollectionListener? = null
    /**
     * Reassigned on every bind, so it holds only the layout manager of the carousel bound last.
     */
    var carouselLayoutManager: RecyclerView.LayoutManager? = null
    var shopifyOptionDialog: ShopifyOptionDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_generic_shop_home_collection_card, parent, false)
        val binding = DetailListBinding.bind(itemView)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A collection whose products are null is skipped entirely, and the holder keeps whatever
        // it showed before.
        if (collections[position].products != null) {
            val currentCollection = collections[position]
            val collectionViewHolder = holder as CollectionViewHolder
            collectionViewHolder.binding.footerText.text = currentCollection.title.uppercase(Locale.getDefault())
            val shopProductHolder = holder.productAdapter
            val shopifyOptionDialogView = shopifyOptionDialog
            // With no dialog set, the product adapter is not given one on this bind.
            if (shopifyOptionDialogView != null) {
                shopProductHolder.setShopifyOptionDialog(shopifyOptionDialogView)
            }
            shopProductHolder.submitList(currentCollection.products, currentCollection.title)
            // products passed the null check above, so the !! holds; a collection of 8 products
            // reports positions 0 to 7 as inserted.
            shopProductHolder.notifyItemRangeInserted(0, currentCollection.products?.size!!)
            // A fresh CollectionItemListener on each bind ties the reused product adapter to the
            // collection now shown.
            shopProductHolder.setListener(CollectionItemListener(this, currentCollection))
            carouselLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Stops the list from measuring itself from its children. Together with
            // setHasFixedSize(true) below, changes to the contents do not resize the carousel.
            carouselLayoutManager?.setAutoMeasureEnabled(false)
            collectionViewHolder.binding.itemsList.layoutManager = carouselLayoutManager
            collectionViewHolder.binding.itemsList.setHasFixedSize(true)
            // Clears any fling listener the list already had, such as one installed by a snap
            // helper.
            collectionViewHolder.binding.itemsList.onFlingListener = null
            // Keeps the page number label in step with the carousel
            onLayoutChanged(
                collectionViewHolder.binding.itemsList,
                CarouselPageChangeHandler(collectionViewHolder, collectionViewHolder.binding)
            )
            // Starts at the page stored on the collection, not at the holder's carouselPosition.
            collectionViewHolder.binding.itemsList.scrollToPosition(currentCollection.carouselPosition)
            collectionViewHolder.binding.actionButton.setOnClickListener(
                CollectionOpenListener(
                    this,
                    currentCollection
                )
            )
            // The adapter is attached only after the layout manager and its settings are in place.
            collectionViewHolder.binding.itemsList.adapter = collectionViewHolder.productAdapter
            collectionViewHolder.binding.valueText.setOnClickListener(
                CollectionNextListener(
                    collectionViewHolder,
                    currentCollection,
                    collectionViewHolder.binding
                )
            )
            collectionViewHolder.binding.summaryText.setOnClickListener(
                CollectionPrevListener(
                    collectionViewHolder,
                    collectionViewHolder.binding
                )
            )
            // CarouselPageChangeHandler sets titleText to page + 1, so a ten-product collection at
            // page index 2 reads 3 / 10.
            collectionViewHolder.binding.dateText.text = " / ${currentCollection.products?.size}"
            // This runs after scrollToPosition, so the holder reads 1 here whatever page the
            // scroll starts on, until the page handler next fires.
            collectionViewHolder.carouselPosition = 1
        }
    }

    /**
     * Inner so that the product adapter can use this adapter's context. carouselPosition starts at
     * -1 until a bind or a page change sets it.
     */
    inner class CollectionViewHolder(val binding: DetailListBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var carouselPosition = -1
        val productAdapter: ShopProductCardAdapter = ShopProductCardAdapter(context)
    }

    override fun getItemCount(): Int {
        return collections.size
    }

    /** Receives the product and collection events of the carousels. */
    interface HomeCollectionListener {
        fun onProductOpened(
            collection: ProductsCollection,
            shopProduct: ShopProduct
        )

        /**
         * Gets the collection's title and id as separate arguments as well as the collection
         * itself.
         */
        fun onProductAddRequested(
            collectionName: String,
            productName: String,
            collectionId: String,
            collection: ProductsCollection,
            productId: String,
            shopProduct: ShopProduct
        )

        fun onProductFavoriteChanged(
            collection: ProductsCollection,
            shopProduct: ShopProduct,
            favorite: Boolean,
            position: Int
        )

        fun onProductWishlistChanged(
            collection: ProductsCollection,
            shopProduct: ShopProduct,
            wishlisted: Boolean,
            position: Int
        )

        fun onProductQuantityChanged(
            collection: ProductsCollection,
            shopProduct: ShopProduct,
            increased: Boolean,
            position: Int,
            quantity: Int
        )

        fun onCollectionViewAllClicked(
            collectionName: String,
            collection: ProductsCollection
        )
    }
}
