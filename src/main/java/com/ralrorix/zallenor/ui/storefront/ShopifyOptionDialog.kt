/*
 * Shows a product's size and color choices in a modal and turns the picked combination into a cart
 * entry. The caller hands the product and its collection to showWithProduct, which stores them
 * before the modal opens. onCreateView then builds one chip per size and per color, preselects the
 * first of each, picks an image and wires every button to handler objects that receive this
 * dialog. addProductToCart reads the chosen size, color and quantity to find the matching variant.
 * It sends the cart details to the view model, tells the listener and closes the modal.
 */
package com.ralrorix.zallenor.ui.storefront

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.animation.hideView
import app.animation.showToast
import app.cart.viewmodel.DataRepositoryViewModel
import app.image.ImageLoader
import app.storefront.listeners.CartQuantityDecrementListener
import app.storefront.listeners.CartQuantityIncrementListener
import app.storefront.listeners.ChipSelectionListener
import app.storefront.listeners.DialogCloseListener
import app.storefront.listeners.DialogDismissListener
import app.storefront.listeners.OptionChipCheckedListener
import app.storefront.listeners.OptionDetailsClickListener
import app.storefront.listeners.OptionDialogApplyClickListener
import app.storefront.listeners.OptionDialogViewModelFactory
import app.ui.binding.CartItemBinding
import com.google.android.material.chip.Chip
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import javax.inject.Provider

class ShopifyOptionDialog(
    val viewModelProvider: Provider<DataRepositoryViewModel>
) : BaseModal() {

    /**
     * Called after a successful cart update; vendorId is the collection's title and productCount
     * is the quantity shown in the dialog.
     */
    interface OnCartActionListener {
        fun onCartAction(product: ShopProduct, vendorId: String, productCount: Int, buyNow: Boolean)
    }
    /**
     * The binding lives only while the view exists, so binding reads null outside that span.
     */
    val bindingHelper = FragmentViewLifeCycleHelperImpl<CartItemBinding>()
    val binding: CartItemBinding? get() = bindingHelper.binding
    /**
     * The view model comes from a factory built with this dialog, not from the injected provider.
     */
    val viewModel by viewModels<DataRepositoryViewModel> {
        OptionDialogViewModelFactory(this)
    }
    /**
     * These fields are exposed as plain JVM fields so the listener classes, which take the dialog
     * as an argument, can read them.
     */
    @JvmField
    var product = ShopProduct()
    @JvmField
    var productsCollection = ProductsCollection()
    @JvmField
    var selectedSize: String? = null
    @JvmField
    var selectedColor: String? = null
    /**
     * An empty string means no image has been chosen yet; addProductToCart fills it in when the
     * cart entry is built.
     */
    @JvmField
    var imageUrl: String = ""
    @JvmField
    var listener: OnCartActionListener? = null
    var placeholderImageUrl: String =
        "https://cdn.storefront.example/shop/placeholder-product.jpeg"

    /**
     * Each view creation rebuilds the chips and clears both selections, so the first size and the
     * first color become selected again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = bindingHelper.initBinding(CartItemBinding.inflate(inflater, container, false), this) {
        productTitle.text = product.title
        productOriginalPrice.text = "₹ ${product.compareAtPriceRangeMax}"
        productListPrice.text = "₹ ${product.minVariantPrice}"
        selectedSize = null
        selectedColor = null

        closeBtn.setOnClickListener(DialogDismissListener(this@ShopifyOptionDialog))

        // Assigning the flags replaces any others, so the original price is drawn struck through.
        productOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // Equal prices mean there is no discount, so the struck-through price is hidden.
        if (product.compareAtPriceRangeMax == product.minVariantPrice){
            hideView(productOriginalPrice)
        }

        // --- Size Chips ---
        product.options.size.forEach { size ->
            val chip = Chip(context, null).apply {
                text = size
                val density = this@ShopifyOptionDialog.context?.resources?.displayMetrics?.density
                // This throws when the dialog has no context, so chips can only be built while it
                // is attached.
                density!!
                isClickable = true
                isCheckable = true
                chipBackgroundColor = this@ShopifyOptionDialog.context?.let {
                    ColorStateList.valueOf(
                        ContextCompat.getColor(it, R.color.white)
                    )
                }

                // Only the first chip sees a null selection, because the selection is set inside
                // this branch. For sizes S, M and L, S is checked with a black background and
                // white text and selectedSize becomes S, while M and L stay white.
                if (selectedSize == null) {
                    isChecked = true
                    chipBackgroundColor = this@ShopifyOptionDialog.context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(it, R.color.black)
                        )
                    }
                    setTextColor(this@ShopifyOptionDialog.context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(it, R.color.white)
                        )
                    })
                    selectedSize = size
                }

                isCheckedIconVisible = false
                // The handler receives the chip, the dialog and this chip's size value.
                setOnCheckedChangeListener(OptionChipCheckedListener(this, this@ShopifyOptionDialog, size))
                setChipStrokeColorResource(R.color.black)
                setChipStrokeWidthResource(R.dimen.dimen_2)

                binding?.prodSizeChipGroup?.addView(this)
            }
        }

        // With no sizes, the size heading is hidden as well as the empty chip group.
        if (product.options.size.isEmpty()) hideView(sizeTitle)

        product.options.color.forEach { color ->
            val chip = Chip(context, null).apply {
                text = color
                val density = this@ShopifyOptionDialog.context?.resources?.displayMetrics?.density
                density!!
                isClickable = true
                isCheckable = true
                chipBackgroundColor = this@ShopifyOptionDialog.context?.let {
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it, R.color.white
                        )
                    )
                }
                isCheckedIconVisible = false
                // The same first-chip rule as for sizes applies here, so the first color starts
                // checked.
                if (selectedColor == null) {
                    isChecked = true
                    chipBackgroundColor = this@ShopifyOptionDialog.context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        )
                    }
                    setTextColor(this@ShopifyOptionDialog.context?.let {
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it, R.color.white
                            )
                        )
                    })
                    selectedColor = color
                }
                // Unlike the size handler, the color handler is also given the binding.
                setOnCheckedChangeListener(ChipSelectionListener(this, this@ShopifyOptionDialog, color, binding))
                setChipStrokeColorResource(R.color.black)
                setChipStrokeWidthResource(R.dimen.dimen_2)

                binding?.prodColorChipGroup?.addView(this)
            }
        }

        // Without variants, the first product image is shown. Otherwise the first variant whose
        // title contains the first color is used, falling back to the first product image. For
        // colors Red and Blue and a variant titled "Red / M", that variant's image is shown.
        if (product?.variants.isNullOrEmpty()) {
            productImage?.let{
                ImageLoader.load(it, product.images?.firstOrNull())
            }
        } else {
            productImage.let{
                ImageLoader.load(it,
                    product.variants?.firstOrNull{ variant ->
                        product.options.color.isNotEmpty() &&
                            variant.title.contains(product.options.color[0])
                    }?.image ?: product.images?.firstOrNull()
                )
            }
        }

        if (product.options.color.isEmpty()) hideView(colorTitle)

        // Each handler is handed either the dialog or the binding and does its work through them.
        viewFullDetails.setOnClickListener(OptionDetailsClickListener(this@ShopifyOptionDialog))
        increaseQuantity.setOnClickListener(CartQuantityIncrementListener(this))
        decreaseQuantity.setOnClickListener(CartQuantityDecrementListener(this))
        addToCartBtn.setOnClickListener(DialogCloseListener(this@ShopifyOptionDialog))
        buyItNowBtn.setOnClickListener(OptionDialogApplyClickListener(this@ShopifyOptionDialog))
    }

    /**
     * Callers must use this method rather than show, because it sets the product before the view
     * is built. Clearing imageUrl stops the previous product's image from carrying over.
     */
    fun showWithProduct(fragmentManager: FragmentManager, shopProduct: ShopProduct, productsCollection: ProductsCollection) {
        this.productsCollection = productsCollection
        product = shopProduct
        imageUrl = ""
        show(fragmentManager)
    }

    override val modalTag: String
        get() = "ShopifyOptionsDialog"

    companion object {
        /**
         * Used as the list index of the product's first image.
         */
        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun addProductToCart(dialog: ShopifyOptionDialog, buyNow: Boolean){
            val binding = dialog.binding
            var params = dialog.selectedColor ?: ""
            dialog.selectedSize?.let{
                params = if (params.isEmpty()) it else "$params / $it"
            }
            // Variants are matched by exact title, built as "color / size", just "color" or just
            // "size" when only one was picked. With color "Red" and size "M" the title must equal
            // "Red / M". If no variant matches, the option is reported as unavailable.
            val productId = dialog.product.variants?.firstOrNull{ it.title == params }?.id
            // On no match, nothing is sent, the listener is not called and the dialog stays open.
            if (productId == null) {
                dialog.context?.showToast("This option is unavailable")
                return
            }
            // An image set earlier is kept. Otherwise the first product image is used, and the
            // placeholder when there is none.
            if (dialog.imageUrl.isEmpty()) {
                dialog.imageUrl = dialog.product.images?.firstOrNull() ?: dialog.placeholderImageUrl
            }
            // The unit price is maxVariantPrice, and the total is the quantity parsed from
            // quantityTv times that price. For example, 3 × 499.0 gives 1497.0. Parsing throws if
            // the text is not an integer, and the non-null assertions throw when the binding,
            // title or price is missing.
            dialog.viewModel.addOrUpdateProductToCart(
                ShopifyProductCartDetails(
                    productId!!,
                    dialog.product.title!!,
                    dialog.selectedColor,
                    dialog.selectedSize,
                    dialog.imageUrl,
                    dialog.product.maxVariantPrice!!,
                    binding!!.quantityTv.text.toString().toInt(),
                    binding.quantityTv.text.toString().toInt().toFloat() * (dialog.product.maxVariantPrice!!),
                    "",
                    dialog.product.productType
                )
            )
            // Slot zero of the product's own images list is overwritten with the chosen image, so
            // the listener below gets the product showing the image that went into the cart. An
            // empty list has no slot and stays empty.
            if (!dialog.product.images.isNullOrEmpty()) dialog.product.images?.set(DEFAULT_VALUE, dialog.imageUrl)
            // The listener runs after the cart update, so it sees the product with the image
            // already swapped in.
            dialog.listener?.onCartAction(
                product = dialog.product,
                vendorId = dialog.productsCollection.title,
                productCount = binding.quantityTv.text.toString().toInt(),
                buyNow = buyNow
            )

            // The dialog is closed last, after the cart update and the listener call have run.
            dialog.safeDismiss()
        }

    }
}
