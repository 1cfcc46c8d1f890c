/*
 * Shows one storefront product and lets the shopper pick a colour, size and quantity before adding
 * it to the cart or buying it now. In onCreate, a parcelled collection fills the title, prices,
 * discount, option chips, description and an image carousel with one dot per image. Without a
 * parcel, the collection is requested by id and ProductDetailsBinder observes the result. The chip
 * methods record selectedColor and selectedSize, and addToCartClickListener joins them into a
 * variant title to find the variant id it sends to CartCouponViewModel. Each add also grows
 * subtotal, which updateCouponSnackbar checks against coupons to suggest the next discount to
 * unlock.
 */
package com.ralrorix.zallenor.ui.storefront

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.Chip
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import app.image.loadImageFrom
import app.animation.SingleViewModelFactory
import app.animation.attachSnapHelperWithListener
import app.ui.adapters.BaseBindingActivity
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import app.animation.hide
import app.animation.hideLoader
import app.animation.showLoader
import app.animation.showToast
import app.analytics.CollectionProductViewEvent
import app.analytics.AnalyticsTracker as TrackEventHelper
import app.fragment.util.createIntent
import app.core.observer.LiveDataObserver
import app.kit.inject.ComponentInjector
import com.ralrorix.zallenor.R
import app.ui.binding.ProductDetailBinding
import app.ui.binding.ProductImagesCarouselIndicatorBinding
import app.storefront.listeners.CartBadgeUpdater
import app.storefront.listeners.ChipCheckedChangeListener
import app.storefront.listeners.HideBadgeClickListener
import app.storefront.listeners.HideProductViewClickListener
import app.storefront.listeners.IncrementQuantityListener
import app.storefront.listeners.NextPageClickListener
import app.storefront.listeners.OpenCartActivityListener
import app.storefront.listeners.OpenCartClickListener
import app.storefront.listeners.PreviousPageClickListener
import app.storefront.listeners.ProductCollectionClickListener
import app.storefront.listeners.ProductDetailsBinder
import app.storefront.listeners.ProductDetailsHideRunnable
import app.storefront.listeners.ProductDetailsListConsumer
import app.storefront.listeners.ProductDetailsPositionConsumer
import app.storefront.listeners.ProductDetailsScrollRunnable
import app.storefront.listeners.ProductImageZoomListener
import app.storefront.listeners.ProductRatingSetter
import app.storefront.listeners.ProductVariantClickListener
import app.storefront.listeners.QuantityDecrementListener
import app.storefront.listeners.ShippingToggleClickListener
import app.storefront.listeners.ShortLinkClickListener
import app.storefront.listeners.ShortLinkCreator
import app.storefront.listeners.VariantChipCheckedListener
import app.checkout.cart.ImageStripAdapter
import app.checkout.cart.ProductDetailAdapter
import app.cart.viewmodel.CartCouponViewModel
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyAddToCartToastDialog

import javax.inject.Inject

import kotlin.math.roundToInt

class ShopifyProductDetailsActivity : BaseBindingActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Inflated on first use. binding and viewBinding both return this same instance, so every
     * listener given a binding works on one view tree.
     */
    val viewBindingHolder: ProductDetailBinding by lazy {
        ProductDetailBinding.inflate(layoutInflater)
    }
    val binding: ProductDetailBinding get() = viewBindingHolder
    val viewBinding: ProductDetailBinding get() = viewBindingHolder

    /**
     * Loaded into carouselState at the start of onCreate and replaced by carouselImages near its
     * end.
     */
    var defaultCollectionImages: List<String> = listOf(
        "https://cdn.shop.example/HomeScreen/Stories.png",
        "https://cdn.shop.example/HomeScreen/Stories.png",
        "https://cdn.shop.example/HomeScreen/Stories.png"
    )
    /**
     * The adapter behind productsCarouselRv. carouselAdapterHolder returns the same instance.
     */
    val carouselAdapter by lazy { ProductDetailAdapter() }

    val carouselAdapterHolder: ProductDetailAdapter
        get() = carouselAdapter

    /**
     * Read lazily from the launching intent. productId selects the product inside the parcelled
     * collection. collectionId, sortBy and limit matter only when there is no parcel, and limit
     * must parse as an Int or toInt throws.
     */
    val productId: String? by lazy { intent?.getStringExtra("productId") }

    val collectionId: String? by lazy { intent?.getStringExtra("collectionId") }

    val limit: String? by lazy { intent?.getStringExtra("limit") }

    val sortBy: String? by lazy { intent?.getStringExtra("sortBy") }

    /**
     * -1 means no dot is highlighted yet, so the first selectCarouselIndicator call, even for 0,
     * passes its inequality check.
     */
    @JvmField
    var selectedIndex: Int = -1

    var activity: Activity = this

    var carouselState: ImageStripAdapter = ImageStripAdapter()

    /**
     * Copy of the product images taken in the parcel branch of onCreate and later handed to
     * carouselState.
     */
    var carouselImages: MutableList<String> = mutableListOf()

    /**
     * Set in onCreate from the parcel. addToCartClickListener and addColorChip read variants,
     * images and prices from it rather than from their arguments.
     */
    @JvmField
    var product: ShopProduct? = null

    /**
     * Null until the first colour chip is added. That chip becomes the default choice.
     */
    @JvmField
    var selectedColor: String? = null

    @JvmField
    var selectedSize: String? = null

    /**
     * Empty means no image chosen yet. addToCartClickListener then falls back to the first product
     * image, then placeholderImageUrl.
     */
    @JvmField
    var selectedImageUrl: String = ""

    /**
     * Running total of items added on this screen, not loaded from the cart. Adding 2 of a 499
     * item raises it by 998.
     */
    var subtotal: Float = 0.0f

    /**
     * Read by updateCouponSnackbar, which also writes isApplicable and requiredAmount onto these
     * same objects.
     */
    var coupons: MutableList<ShopifyCoupon> = mutableListOf()

    var placeholderImageUrl: String = "https://cdn.shop.example/shop/placeholder-product.jpeg"

    @Inject
    lateinit var shopifyProductDetailsPageActivityViewModelFactory: SingleViewModelFactory<CartCouponViewModel>

    @Inject
    lateinit var trackEventHelper: TrackEventHelper

    /**
     * Created through the injected factory, so it must not be read before injection fills that
     * lateinit field. Reading it earlier throws UninitializedPropertyAccessException.
     */
    val viewModel: CartCouponViewModel by lazy {
        ViewModelProvider(this, shopifyProductDetailsPageActivityViewModelFactory)
            .get(CartCouponViewModel::class.java)
    }

    val addToCartDialog: ShopifyAddToCartToastDialog by lazy {
        ShopifyAddToCartToastDialog::class.java
            .let { fragmentFactory.instantiate(classLoader, it.name) as ShopifyAddToCartToastDialog }
    }

    /**
     * Injects this activity from the activity component, filling the factory and tracker fields.
     */
    override fun setupViews() {
        val appComponent = ComponentInjector.get(this).activityComponent()
        appComponent.inject(this)
    }

    /**
     * collection is used only for the analytics title. The cart line takes its title, price, type
     * and variants from this.product. With buyNow the cart screen opens instead of the inline
     * toast, so subtotal and the coupon banner are not updated.
     */
    fun addToCartClickListener(collection: ProductsCollection, product: ShopProduct, buyNow: Boolean) {
        // The variant title is built as "colour / size", or just one of the two when only one is
        // selected. It has to match a variant's title exactly, or productVariantId is null and the
        // option is reported as unavailable.
        var variant = ""
        // Red and M give "Red / M". With only M selected the title is "M".
        selectedColor?.let {
            variant += selectedColor
        }
        selectedSize?.let {
            if (variant.isNotEmpty()) variant += " / $it" else variant = it
        }
        // With no colour or size selected, the first variant's id is used.
        val productVariantId =
            if (variant.isNotEmpty()) this.product?.variants?.find { it.title == variant }?.id
            else this
                .product?.variants?.get(0)?.id
        if (productVariantId == null) {
            showToast("This option is unavailable")
            return
        }
        selectedImageUrl =
            if (selectedImageUrl.isNotEmpty()) selectedImageUrl else this
                .product?.images?.firstOrNull() ?: placeholderImageUrl
        trackEventHelper.trackAddToCart(
            collection.title,
            product.title
        )
        // Quantity comes from the text in quantityTv, so that text must be an integer. The line
        // total is quantity times maxVariantPrice: 3 at 250 gives 750.
        viewModel.addProductToCart(
            ShopifyProductCartDetails(
                productVariantId!!,
                this.product?.title!!,
                selectedColor,
                selectedSize,
                selectedImageUrl,
                this.product?.maxVariantPrice!!,
                binding.quantityTv.text.toString().toInt(),
                (binding.quantityTv.text.toString().toInt() * (this.product?.maxVariantPrice!!)),
                "",
                this.product?.productType ?: ""
            )
        )

        // When buyNow is false, showAddToast shows the inline confirmation and also updates
        // subtotal.
        if (!buyNow) {
            showAddToast(product, binding)
        } else {
            startActivity(createIntent(ShopifyCartActivity::class.java))
        }
    }

    /** What the add-to-cart and buy-now buttons do: [addToCartClickListener]. */
    fun addToCart(collection: ProductsCollection, product: ShopProduct, buyNow: Boolean) =
        addToCartClickListener(collection, product, buyNow)

    /**
     * Colour chips start white. Only the first chip added while selectedColor is null is checked
     * and painted black. That first chip also rebuilds the carousel so the matching variant's
     * image leads the gallery. The variant is matched by a title equal to the colour alone.
     */
    fun addColorChip(color: String) {
        val binding = binding
        val chip = Chip(this)
        chip.text = color
        val scale = resources.displayMetrics.density
        chip.isClickable = true
        chip.isCheckable = true
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        chip.isCheckedIconVisible = false
        if (selectedColor == null) {
            chip.isChecked = true
            chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
            chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
            selectedColor = color
            var gallery = mutableListOf<String>()
            val variant =
                this.product?.variants?.find { it.title.equals(color) }
            val image = variant?.image
            val productGallery =
                this.product?.images
            // Show the image of the first colour's variant in front of the product gallery
            if (productGallery != null && variant != null) {
                gallery.addAll(productGallery)
                // The first image is replaced, not inserted in front, so the gallery keeps its
                // length: [a, b, c] with variant image v becomes [v, b, c].
                gallery[0] = image ?: productGallery[0]
                carouselAdapterHolder.submitList(
                    gallery,
                    ProductDetailsScrollRunnable(
                        binding
                    )
                )
                carouselAdapterHolder.notifyDataSetChanged()
            }
            // When the product has no images, the gallery stays empty and no image is selected
            // here.
            selectedImageUrl = if (variant == null && productGallery != null) productGallery[0] else gallery.firstOrNull() ?: ""
        }
        // Checked-state changes go to VariantChipCheckedListener, which gets this activity, the
        // colour and the binding.
        chip.setOnCheckedChangeListener(
            VariantChipCheckedListener(
                chip,
                this,
                color,
                binding
            )
        )
        chip.setChipStrokeColorResource(R.color.black)
        chip.setChipStrokeWidthResource(R.dimen.dimen_2)
        // Chips appear in the order of product.options.color.
        binding.prodColorChipGroup.addView(chip)
    }

    /**
     * Same default rule as addColorChip: the first size chip added while selectedSize is null is
     * checked and chosen. Unlike addColorChip, it does not touch the carousel.
     */
    fun addSizeChip(size: String) {
        val binding = binding
        val chip = Chip(this)
        chip.text = size

        val scale = resources.displayMetrics.density
        chip.isClickable = true
        chip.isCheckable = true
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        chip.isCheckedIconVisible = false
        if (selectedSize == null) {
            chip.isChecked = true
            chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
            chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
            selectedSize = size
        }
        // Unlike colour chips, the listener gets no binding, only the chip, this activity and the
        // size.
        chip.setOnCheckedChangeListener(ChipCheckedChangeListener(chip, this, size))
        chip.setChipStrokeColorResource(R.color.black)
        chip.setChipStrokeWidthResource(R.dimen.dimen_2)
        binding.prodSizeChipGroup.addView(chip)
    }

    /**
     * Shows the inline add-to-cart toast and posts ProductDetailsHideRunnable to hide it after
     * 5000 ms. It then adds price times quantity to subtotal and recomputes the coupon banner.
     */
    private fun showAddToast(product: ShopProduct, binding: ProductDetailBinding) {
        val quantity = binding.quantityTv.text.toString().toInt()
        val binding = this.binding
        binding.productToast.visibility = View.VISIBLE
        binding.itemTitleTextView.text =
            product.title
        binding.itemDetailImageView
            .loadImageFrom(
                product
                    .images?.firstOrNull()
            )
        binding.closeBtn.setOnClickListener(HideBadgeClickListener(binding))
        binding.viewMyCartBtn.setOnClickListener(OpenCartClickListener(binding, this))
        // Created on the UI thread, so the delayed hide runs on the main looper.
        val handler = Handler()
        handler.postDelayed(ProductDetailsHideRunnable(binding), 5000)
        // Uses maxVariantPrice, the same unit price placed on the cart line.
        subtotal += (product.maxVariantPrice)!! * quantity
        updateCouponSnackbar()
    }

    /**
     * Besides logging the view event, this wires the add-to-cart and buy-it-now buttons. Until it
     * runs, those two buttons have no listener from this class. onCreate calls it only in the
     * parcel branch.
     */
    fun trackProductView(collection: ProductsCollection?, product: ShopProduct?) {
        val binding = binding
        trackEventHelper.trackEvent(
            "shopify_product_viewed",
            CollectionProductViewEvent(
                collection
                    ?.title,
                product
                    ?.title
            )
        )
        binding.addToCartBtn.setOnClickListener(
            ProductCollectionClickListener(
                this,
                collection,
                product
            )
        )
        binding.buyItNowBtn.setOnClickListener(
            ProductVariantClickListener(
                this,
                collection,
                product
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(binding.root)

        // In this class the loader is hidden only when a parcelled collection is present.
        binding.root.showLoader()

        carouselState
            .setItems(
                defaultCollectionImages
            )

        val binding = binding

        binding.exitBtn.setOnClickListener(this::onBackClicked)

        val collection = intent
            ?.getParcelableExtra<ProductsCollection>("product_data")

        collection?.let {
            binding.root.hideLoader()
            // single throws unless exactly one product in the collection has this productId.
            val product = it.products
                ?.single { product -> product.productId == productId }
            viewModel.checkTotalQuantity(product?.variants?.get(0)?.id.toString())
            this.product = product
            binding.productTitle.text = product?.title
            carouselImages.clear()
            product?.images?.let {
                carouselAdapterHolder.submitList(
                    it
                )
                carouselImages.addAll(it)
            }
            // Adds one indicator view per image. These are cleared and rebuilt later in onCreate.
            product?.images
                ?.forEach {
                    val carouselCounterBinding = ProductImagesCarouselIndicatorBinding
                        .inflate(
                            layoutInflater,
                            this.binding
                                .carouselIndicatorLayout,
                            false
                        )
                    this.binding.carouselIndicatorLayout
                        .addView(
                            carouselCounterBinding.root
                        )
                }
            binding.productOriginalPrice.text = "₹ ${product?.compareAtPriceRangeMax}"
            binding.productListPrice.text = "₹ ${product?.minVariantPrice}"
            binding.productOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // Discount percent is (compareAt − min) / compareAt × 100, rounded. For example, 1000
            // and 750 give 25. Equal prices give 0, which hides the struck-through price.
            val percentageOff = product
                ?.minVariantPrice
                ?.toFloat()
                ?.let { product.compareAtPriceRangeMax?.minus(it) }
                ?.div(product.compareAtPriceRangeMax!!)
                ?.times(100)?.roundToInt()
            // No discount, so the crossed-out original price is not shown
            if (percentageOff != null && percentageOff <= 0) {
                binding.productOriginalPrice.hide()
            }
            // One size chip per option, and the first becomes selectedSize. Colour chips follow,
            // so a size is already recorded before the colour default is chosen.
            product
                ?.options
                ?.size
                ?.forEach { addSizeChip(it) }
            if (product?.options?.size?.isEmpty()!!) {
                binding.sizeTitle.hide()
            }
            product
                ?.options
                ?.color
                ?.forEach { addColorChip(it) }
            if (product?.options?.color?.isEmpty()!!) {
                binding.colorTitle.hide()
            }
            // The description is HTML, rendered in legacy mode and trimmed of surrounding
            // whitespace.
            binding.productDetailDescription.text = HtmlCompat
                .fromHtml(product?.descriptionHtml ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
            trackProductView(collection, product)
        }

        // Without a parcel the collection is requested by collectionId. If both are null, nothing
        // loads.
        collection
            ?: collectionId?.let {

                viewModel.getShopifyProductsCollection(
                    it,
                    sortBy,
                    limit?.toInt()
                )
            }
        // In the request path, ProductDetailsBinder fills the screen when getProductDetails emits.
        if (collection == null) {
            val viewHolder = binding
            viewModel.getProductDetails
                .observe(this, LiveDataObserver(ProductDetailsBinder(this, viewHolder)))
        }

        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.shippingReturnTitleContainer
            .setOnClickListener(ShippingToggleClickListener(binding))
        binding.shopProductDetailsCartButton.setOnClickListener(OpenCartActivityListener(this))
        binding.increaseQuantity.setOnClickListener(IncrementQuantityListener(binding))
        binding.decreaseQuantity.setOnClickListener(QuantityDecrementListener(binding))
        // ShortLinkCreator builds the short dynamic link from this activity.
        // ShortLinkClickListener receives the result only on success.
        Firebase.dynamicLinks
            .shortLinkAsync(ShortDynamicLink.Suffix.SHORT, ShortLinkCreator(this))
            .addOnSuccessListener(ShortLinkClickListener(this))
        binding.productsCarouselRv
            .adapter = carouselAdapter
        carouselAdapterHolder.listener = ProductImageZoomListener(this)
        // The manager is built vertical and then switched to horizontal, so the carousel scrolls
        // sideways.
        binding.productsCarouselRv
            .layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false).also {
                it.setOrientation(LinearLayoutManager.HORIZONTAL)
            }
        // Clears any fling listener before attachSnapHelperWithListener installs its own snapping.
        // ProductDetailsPositionConsumer receives this activity for the snapped positions.
        binding.productsCarouselRv
            .onFlingListener = null
        binding.productsCarouselRv
            .attachSnapHelperWithListener(ProductDetailsPositionConsumer(this))
        binding.carouselNextBtn
            .setOnClickListener(
                NextPageClickListener(
                    this,
                    binding
                )
            )
        binding.carouselPrevBtn
            .setOnClickListener(
                PreviousPageClickListener(
                    this,
                    binding
                )
            )
        // Clears the dots added in the parcel branch before re-adding them from this.product, so
        // each image ends with exactly one dot.
        binding.carouselIndicatorLayout.removeAllViews()
        val product = this.product
        product
            ?.images
            ?.forEach {
                val carouselCounterBinding = ProductImagesCarouselIndicatorBinding
                    .inflate(layoutInflater, binding.carouselIndicatorLayout, false)
                binding.carouselIndicatorLayout
                    .addView(carouselCounterBinding.root)
            }
        // Swaps the default images for the product images. In the request path carouselImages is
        // still empty here.
        carouselState.setItems(carouselImages)
        carouselState.notifyDataSetChanged()
        // Cart count, rating and coupon updates go to listener classes that hold the binding or
        // this activity.
        viewModel.trackCartCount().observe(this, LiveDataObserver(CartBadgeUpdater(binding)))
        viewModel.trackProductRating().observe(this, LiveDataObserver(ProductRatingSetter(this)))
        viewModel.cartCoupon.observe(this, LiveDataObserver(ProductDetailsListConsumer(this)))
    }

    /**
     * Runs on every return to this screen, for example back from the cart, so the cart and total
     * price are refreshed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshCart()
        viewModel.getTotalPrice()
        viewModel.cartCoupon
    }

    /**
     * Takes a View so it can serve as the exit button's click handler through a method reference.
     */
    private fun onBackClicked(v: View) {
        super.onBackPressed()
    }

    /**
     * Ranks coupons by value: the larger of the fixed amount and threshold × percentage. A 2000
     * threshold at 0.1 with a fixed 150 is worth max(150, 200) = 200.
     */
    private class CouponAmountComparator : Comparator<ShopifyCoupon> {
        override fun compare(first: ShopifyCoupon, second: ShopifyCoupon): Int {
            val amountFirst = maxOf(
                first.discountAmount,
                first.greaterThanOrEqualToSubtotal?.amount!! * first.discountPercentage
            )
            val amountSecond = maxOf(
                second.discountAmount,
                second.greaterThanOrEqualToSubtotal?.amount!! * second.discountPercentage
            )
            return amountFirst.compareTo(amountSecond)
        }
    }

    /**
     * Example: subtotal 998 and a coupon with a 1500 threshold and 10% give requiredAmount 502, so
     * the banner reads "Add items worth ₹ 502 to unlock 10% discount". With no unreached coupon
     * the banner is hidden.
     */
    fun updateCouponSnackbar() {
        val binding = binding
        // Coupons whose minimum subtotal is not reached yet, smallest value first
        val coupons =
            this.coupons.map {
                // The comparison is strict, so a subtotal equal to the threshold is not
                // applicable. Its requiredAmount of 0 then drops it in the filter.
                it.isApplicable = it.greaterThanOrEqualToSubtotal?.amount!! < subtotal
                it.requiredAmount = it.greaterThanOrEqualToSubtotal?.amount!! - subtotal
                return@map it
            }.filter { !it.isApplicable && it.requiredAmount > 0F }
                .sortedWith(CouponAmountComparator())
        if (coupons.isNotEmpty()) {
            // The label is the percentage when there is no positive fixed amount, otherwise the
            // fixed amount, both truncated to Int.
            val couponCode = if (coupons[0].discountAmount <= 0F)
                "${(coupons[0].discountPercentage * 100).toInt()}%"
            else
                "₹ ${coupons[0].discountAmount.toInt()}"
            binding.couponSnackbar.visibility = View.VISIBLE
            binding.nextDiscountTv.text =
                "Add items worth ₹ ${coupons[0].requiredAmount.toInt()} to unlock $couponCode discount"
            binding.couponSnackbarCloseBtn.setOnClickListener(HideProductViewClickListener(binding))
        } else {
            binding.couponSnackbar.visibility = View.GONE
        }
    }

    /**
     * Highlights the dot for position i, clamped to the adapter range: with 4 images, 7 becomes 3.
     * The check compares the unclamped i with the stored, clamped index.
     */
    fun selectCarouselIndicator(i: Int) {
        if (selectedIndex != i) {
            val position = i.coerceIn(0, carouselAdapterHolder.itemCount - 1)
            this.selectedIndex = position

            val counters = binding.carouselIndicatorLayout
            // The null-safe call skips any index with no child view.
            for (index in 0..counters.childCount) {
                val counter = counters.getChildAt(index)
                // The selected dot gets the fixed tint and every other dot gets R.color.grey.
                counter?.backgroundTintList =
                    if (index == selectedIndex) ColorStateList
                        .valueOf(Color.parseColor("#6E7781")) else ColorStateList
                        .valueOf(getColor(R.color.grey))
            }
        }
    }
}
