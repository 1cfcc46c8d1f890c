/*
 * Turns each ShopProduct in products into a card. onCreateViewHolder inflates the binding and
 * gives the holder whichever listener is set at that moment. onBindViewHolder fills the image,
 * texts, prices and visibilities from the product and installs fresh click listeners that carry
 * the holder, product and position. submitList replaces the contents of products without any
 * notify call. The option dialog is only stored and exposed here.
 */
package app.storefront.listeners

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.animation.hideView
import app.ui.binding.ShopProductCardBinding
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog
import app.image.loadImageResized
import kotlin.math.roundToInt

/**
 * Adapter for product cards; the list in products is filled and refreshed from outside, so callers
 * must notify after changing it.
 */
class ShopProductCardAdapter(context: Context) : RecyclerView.Adapter<ShopProductCardAdapter.ShopProductCardHolder>() {
    /**
     * The same list object is kept for the adapter's whole life, and submitList clears and refills
     * it, so a reference taken earlier stays current.
     */
    val products = mutableListOf<ShopProduct>()

    interface ShopProductCardListener {
        fun onProductSelected(product: ShopProduct)
        fun onAddToCart(shopProduct: ShopProduct, isLastItemRemoved: Boolean, position: Int)
        fun onBuyNow(shopProduct: ShopProduct, isLastItemRemoved: Boolean, position: Int)
        fun onProductDetails(productId: String, collectionId: String, productData: ShopProduct)
        fun onQuantityChanged(shopProduct: ShopProduct, isLastItemRemoved: Boolean, position: Int, quantity: Int)
    }
    /**
     * Read only when a holder is created, so a listener set later does not reach holders that
     * already exist.
     */
    var listener: ShopProductCardListener? = null

    /**
     * Declared inner, so each holder also holds a reference to the adapter that made it.
     */
    inner class ShopProductCardHolder(
        @JvmField val binding: ShopProductCardBinding,
        @JvmField val listener: ShopProductCardListener?
    ) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopProductCardHolder {
        val binding = ShopProductCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShopProductCardHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ShopProductCardHolder, position: Int) {
        // Position must be within products; no bounds check is made here.
        val product = products[position]

        // Every view state below is set on each bind, because a recycled card keeps what the
        // previous product left. The discount is (max - price) / max * 100, rounded, so price 750
        // with max 1000 gives 25. If both are 0, the result is NaN and becomes 0. If max is 0 and
        // the price is positive, the result is negative infinity, which roundToInt clamps to
        // Int.MIN_VALUE. Both of these cases are hidden further down.
        with(holder.binding) {
            // Load image
            itemImage.loadImageResized(product.images?.firstOrNull())

            // Set title
            itemTitleText.text = product.title

            // Calculate and set discount percentage
            val discountPercentage = product.minVariantPrice?.let { price ->
                product.compareAtPriceRangeMax?.let { maxPrice ->
                    ((maxPrice - price.toFloat()) / product.compareAtPriceRangeMax!! * 100).let { d -> if (d.isNaN()) 0 else d.roundToInt() }
                }
            }
            // When either price is missing the percentage is null and the text reads "null% OFF"
            // until hidden below.
            discountBubbleText.text = "$discountPercentage% OFF"
            // A new listener is made on each bind, so a click reports this bind's product and the
            // position captured now.
            cardView.setOnClickListener(
                ShopProductTitleClickListener(
                    holder,
                    product
                )
            )
            // A positive quantity swaps the add button for the quantity stepper; zero or less
            // shows the add button.
            if (product.totalQuantity > 0) {
                addToCartButton.visibility = View.GONE
                quantityContainer.visibility = View.VISIBLE
                quantityText.text = product.totalQuantity.toString()
            } else {
                addToCartButton.visibility = View.VISIBLE
                quantityContainer.visibility = View.GONE
            }
            addToCartButton.setOnClickListener(
                CartToggleClickListener(
                    holder,
                    product,
                    position
                )
            )

            increaseQuantityIcon.setOnClickListener(
                IncrementCartItemListener(
                    holder,
                    product,
                    position
                )
            )

            decreaseQuantityIcon.setOnClickListener(
                DecrementCartItemListener(
                    holder,
                    product,
                    position
                )
            )

            // The buy-it-now button gets an AddToCartListener, built with the same arguments as
            // the cart buttons' listeners.
            buyItNowButton.setOnClickListener(
                AddToCartListener(
                    holder,
                    product,
                    position
                )
            )
                // Both prices are set on every bind; the original price is hidden below when there
                // is no positive discount.
                itemOriginalPriceText.text = "Rs ${product.compareAtPriceRangeMax}"
                itemListPriceText.text = "Rs ${product.minVariantPrice}"
                itemOriginalPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // Runs after the texts are set so a card without a discount ends up with the bubble
            // and struck price hidden.
            if (discountPercentage == null || discountPercentage <= 0) {
                discountBubbleText.hideView()
                itemOriginalPriceText.hideView()
            } else {
                // These views are made visible explicitly because an earlier product on a recycled
                // card may have left them hidden.
                discountBubbleText.visibility = View.VISIBLE
                itemOriginalPriceText.visibility = View.VISIBLE
            }

            // Adjust size selector visibility based on size availability
            if (product.options?.size.isNullOrEmpty()) {
                // With no options object, or an empty size list, the product goes straight to the
                // cart: the cart container and buy button show and the option chooser hides.
                chooseOptionsButton.visibility = View.GONE
                addToCartContainer.visibility = View.VISIBLE
                buyItNowButton.visibility = View.VISIBLE
            }
            else{
                // When there are options, the cart and buy controls hide, so the user picks
                // through chooseOptionsButton first.
                addToCartContainer.visibility = View.GONE
                buyItNowButton.visibility = View.GONE
                chooseOptionsButton.visibility = View.VISIBLE
            }
            // Set on every bind, whether or not the button is visible.
            chooseOptionsButton.setOnClickListener(
                ShopProductClickListener(
                    holder,
                    product
                )
            )
        }
    }

    override fun getItemCount(): Int = products.size

    /** The screen's product option dialog, which the collection adapter hands each carousel. */
    var shopifyOptionDialog: ShopifyOptionDialog? = null
        /**
         * Outside code can set it only through the setter function below, and nothing here clears
         * it.
         */
        private set

    fun setShopifyOptionDialog(dialog: ShopifyOptionDialog) {
        shopifyOptionDialog = dialog
    }

    /** Shows [items], the products of the collection named [collectionTitle], in place of the old ones. */
    fun submitList(items: List<ShopProduct>?, collectionTitle: String) {
        // Clears before adding, so a null list leaves the adapter empty.
        products.clear()
        if (items != null) products.addAll(items)
    }

    /** Sets the listener that the cards created from now on report to. */
    @JvmName("attachListener")
    fun setListener(actionListener: ShopProductCardListener?) {
        // The JvmName avoids a clash with the setListener setter that the listener property
        // already produces on the JVM. Java callers use attachListener.
        listener = actionListener
    }

}
