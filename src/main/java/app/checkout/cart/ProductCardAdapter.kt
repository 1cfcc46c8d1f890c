package app.checkout.cart

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.animation.hideView
import app.image.ImageLoader
import app.ui.binding.ShopProductCardBinding
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog
import kotlin.math.roundToInt

/**
 * Adapter that renders product cards with price, discount, quantity and option controls.
 *
 * The view holders keep a [ProductCardListener] for card actions, and the options button
 * works with the [ShopifyOptionDialog] set on the adapter.
 */
class ProductCardAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = mutableListOf<ShopProduct>()
    var listener: ProductCardListener? = null
    var collection: ProductsCollection? = null
    var optionDialog: ShopifyOptionDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ShopProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductCardViewHolder(binding, cardListener(), context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as ProductCardViewHolder
        // The product is looked up by the position argument, not by the holder's binding-adapter
        // position; the two can differ while updates are still pending.
        val product = products[position]

        // Only the first image is shown; an empty image list loads no image.
        ImageLoader.loadImage(productHolder.binding.itemImage, product.images?.firstOrNull())
        productHolder.binding.itemTitleText.text = product.title
        productHolder.binding.itemOriginalPriceText.text = "₹ ${product.compareAtPriceRangeMax}"
        productHolder.binding.itemListPriceText.text = "₹ ${product.minVariantPrice}"
        // Assigning the flag directly replaces any paint flags that were already set.
        productHolder.binding.itemOriginalPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // Discount in percent of the compare-at price
        val regularPrice = product.minVariantPrice
        // Worked example: a compare-at price of 500 and a minimum price of 400 give (500 - 400) /
        // 500 * 100 = 20, shown as "20% OFF". If either price is null, off is null and the label
        // reads "null% OFF".
        var off = regularPrice?.toFloat()?.let { product.compareAtPriceRangeMax?.minus(it) }
            ?.let {
                (it / product.compareAtPriceRangeMax!! * 100).let { d -> if (d.isNaN()) 0 else d.roundToInt() }
            }
        productHolder.binding.discountBubbleText.text = "$off% OFF"

        // Set initial quantity
        if (product.totalQuantity > 0) {
            // A product already in the cart shows the quantity stepper instead of the add-to-cart
            // button.
            productHolder.binding.addToCartContainer.visibility = View.GONE
            productHolder.binding.quantityContainer.visibility = View.VISIBLE
            productHolder.binding.quantityText.text = product.totalQuantity.toString()
        } else {
            productHolder.binding.addToCartContainer.visibility = View.VISIBLE
            productHolder.binding.quantityContainer.visibility = View.GONE
            productHolder.binding.quantityText.text = product.totalQuantity.toString()
        }

        productHolder.binding.cardView.setOnClickListener(ProductDetailsListener(productHolder, product))
        // Tapping the add-to-cart container goes through ProductCancelListener.
        productHolder.binding.addToCartContainer.setOnClickListener(ProductCancelListener(productHolder, product))

        // Set up quantity change listeners
        productHolder.binding.increaseQuantityIcon.setOnClickListener(ProductIncrementListener(productHolder, product))
        productHolder.binding.decreaseQuantityIcon.setOnClickListener(ProductDecrementListener(productHolder, product))

        // Set up cart action listener
        productHolder.binding.buyItNowButton.setOnClickListener(ProductAddListener(productHolder, product))

        // This sets the same label text again as above.
        productHolder.binding.discountBubbleText.text = "$off% OFF"
        // A discount of zero or less hides both the discount badge and the struck-through price.
        // Otherwise both are shown again, so a recycled card does not keep them hidden.
        if ((off != null) && (off <= 0)) {
            hideView(productHolder.binding.discountBubbleText)
            hideView(productHolder.binding.itemOriginalPriceText)
        } else {
            productHolder.binding.discountBubbleText.visibility = View.VISIBLE
            productHolder.binding.itemOriginalPriceText.visibility = View.VISIBLE
        }

        // Set up option chooser
        productHolder.binding.chooseOptionsButton.setOnClickListener(
            ProductOptionsListener(context, collection, optionDialog, product, productHolder)
        )

        // product.options?.size is an Int?, so isNullOrEmpty is an extension defined outside this
        // file. The option chooser replaces both the add-to-cart and buy-now buttons whenever that
        // check is false.
        if ((product.options?.size.isNullOrEmpty())) {
            productHolder.binding.chooseOptionsButton.visibility = View.GONE
            productHolder.binding.addToCartButton.visibility = View.VISIBLE
            productHolder.binding.buyItNowButton.visibility = View.VISIBLE
        } else {
            productHolder.binding.addToCartButton.visibility = View.GONE
            productHolder.binding.buyItNowButton.visibility = View.GONE
            productHolder.binding.chooseOptionsButton.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /** Shows [dialog] for the cards' choose-options buttons. */
    @JvmName("useOptionDialog")
    fun setOptionDialog(dialog: ShopifyOptionDialog) {
        optionDialog = dialog
    }

    /** The collection whose products the cards show. */
    @JvmName("useCollection")
    fun setCollection(productsCollection: ProductsCollection) {
        collection = productsCollection
    }

    /** Shows [items] in place of the products shown so far. */
    fun updateProducts(items: List<ShopProduct>) {
        val newProducts = items.toList()
        products.clear()
        products.addAll(newProducts)
        notifyDataSetChanged()
    }

    /** The listener a new card reports to: a [Listener] hears of its products by position. */
    private fun cardListener(): ProductCardListener? {
        val current = listener
        return if (current is Listener) PositionListener(current) else current
    }

    /**
     * The collection screen's callback: [onSizeColorChanged] gets the position of a product that
     * goes into the cart from its card (add, buy now, plus) or from the option dialog, with the
     * size and colour chosen and its variant.
     */
    interface Listener : ProductCardListener {
        fun onSizeColorChanged(position: Int, size: String, color: String, variantId: String)

        override fun onProductSelected(shopProduct: ShopProduct, isFavorite: Boolean, size: Int) {}
        override fun onSizeSelected(shopProduct: ShopProduct, size: String, quantity: Int, increment: Boolean) {}
        override fun onNotifyToggled(shopProduct: ShopProduct, notify: Boolean) {}
        override fun onFavoriteToggled(shopProduct: ShopProduct, favorite: Boolean) {}
        override fun onOptionChosen(name: String, option: String, shopProduct: ShopProduct) {}
    }

    /** Hands a [Listener] the card actions that put a product into the cart, by its position. */
    private inner class PositionListener(private val target: Listener) : ProductCardListener {
        private fun added(shopProduct: ShopProduct, size: String?) {
            val position = products.indexOf(shopProduct)
            if (position < 0) return
            val variantId = shopProduct.variants?.firstOrNull()?.id ?: ""
            target.onSizeColorChanged(position, size ?: "", "", variantId)
        }

        override fun onProductSelected(shopProduct: ShopProduct, isFavorite: Boolean, size: Int) =
            target.onProductSelected(shopProduct, isFavorite, size)

        override fun onSizeSelected(shopProduct: ShopProduct, size: String, quantity: Int, increment: Boolean) =
            added(shopProduct, null)

        override fun onNotifyToggled(shopProduct: ShopProduct, notify: Boolean) = added(shopProduct, null)

        override fun onFavoriteToggled(shopProduct: ShopProduct, favorite: Boolean) = added(shopProduct, null)

        override fun onOptionChosen(name: String, option: String, shopProduct: ShopProduct) =
            target.onOptionChosen(name, option, shopProduct)
    }

    /** Receives the card actions of a product. */
    interface ProductCardListener {
        fun onProductSelected(shopProduct: ShopProduct, isFavorite: Boolean, size: Int)
        fun onSizeSelected(shopProduct: ShopProduct, size: String, quantity: Int, increment: Boolean)
        fun onNotifyToggled(shopProduct: ShopProduct, notify: Boolean)
        fun onFavoriteToggled(shopProduct: ShopProduct, favorite: Boolean)
        fun onOptionChosen(name: String, option: String, shopProduct: ShopProduct)
    }

    /** Holds the [ShopProductCardBinding] and a reference to the [ProductCardListener]. */
    class ProductCardViewHolder(
        @JvmField val binding: ShopProductCardBinding,
        @JvmField val listener: ProductCardListener?,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root)
}
