/*
 * Shows a product collection as a vertical list of cards, lets the user add items to the cart, and
 * shows how much more they must spend to unlock a coupon. The collection comes either ready-made
 * from the launching intent or from the view model, which is asked to load it by id and then
 * delivers it through an observer. Both paths install the same card listener, which adds one unit,
 * shows a temporary cart toast and logs an analytics event. The cart total, in `cartTotal`, is set
 * by the view model's price stream and also changed locally when items are added. Each change to
 * the total or to the coupon list redraws the coupon banner.
 */
package com.ralrorix.zallenor.ui.storefront

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.ShopifyCoupon
import app.ui.binding.ToolbarScreenBinding
import app.animation.SingleViewModelFactory
import app.analytics.AnalyticsTracker
import app.ui.adapters.BaseBindingActivity
import app.animation.hideCardViewLoader
import app.animation.showCardViewLoader
import app.core.observer.LiveDataObserver as EventObserver
import app.main.di.ComponentProvider
import app.checkout.cart.ProductCardAdapter
import app.cart.viewmodel.ProductCartViewModel
import app.image.loadUrl
import javax.inject.Inject
import kotlin.math.max

class ShopifyProductCollectionActivity : BaseBindingActivity() {

    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Running cart subtotal that the coupon banner compares against coupon thresholds; the
     * `totalPrice` observer replaces it and `showCartSnackbar` adjusts it between updates.
     */
    var cartTotal: Float = 0f
    @Inject
    lateinit var shopifyProductCollectionPageActivityViewModelFactory: SingleViewModelFactory<ProductCartViewModel>
    @Inject
    lateinit var trackEventHelper: AnalyticsTracker

    val viewModel: ProductCartViewModel by lazy {
        ViewModelProvider(this, shopifyProductCollectionPageActivityViewModelFactory)
            .get(ProductCartViewModel::class.java)
    }

    val viewBinding by lazy {
        ToolbarScreenBinding.inflate(layoutInflater)
    }

    /**
     * These three intent extras are only read when no `product_data` parcel was passed; `limit`
     * must parse as an integer, as `toInt()` throws `NumberFormatException` otherwise.
     */
    private val collectionId by lazy {
        intent?.getStringExtra("collectionId")
    }

    private val sortBy by lazy {
        intent?.getStringExtra("sortBy")
    }

    private val limit by lazy {
        intent?.getStringExtra("limit")
    }

    var coupons = mutableListOf<ShopifyCoupon>()
    /**
     * The delegate is kept as a field so the dialog fragment is created through the fragment
     * factory only on first use, when a collection is handed to the adapter.
     */
    val shopifyOptionDialogDelegate = lazy {
        fragmentFactory.instantiate(
            classLoader,
            ShopifyOptionDialog::class.java.name
        ) as ShopifyOptionDialog
    }
    private val shopifyOptionDialog by shopifyOptionDialogDelegate

    override fun injectDependencies() {
        ComponentProvider.from(this).storefrontComponent().inject(this)
    }

    companion object {
        const val NO_FLAGS = 0
    }

    private val activity: Activity = this

    val productAdapter = ProductCardAdapter(this)
    var products = mutableListOf<ShopProduct>()
    var productsCollection: ProductsCollection = ProductsCollection()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loader stays visible until one of the two loading paths has a collection with
        // products to show.
        viewBinding.root.showCardViewLoader()
        setContentView(viewBinding.root)
        viewBinding.run {
            layoutManager = LinearLayoutManager(this@ShopifyProductCollectionActivity, RecyclerView.VERTICAL, false)
            shopCollectionRv.layoutManager = layoutManager
            shopCollectionRv.adapter = productAdapter
            exitBtn.setOnClickListener {
                super@ShopifyProductCollectionActivity.onBackPressed()
            }
            // Check if product data is available in the intent
            val productData = intent?.getParcelableExtra<ProductsCollection>("product_data")
            // A collection passed in the intent is rendered at once, and no network request for
            // the collection is made.
            if (productData != null) {
                viewBinding.root.hideCardViewLoader()
                productsCollection = productData
                products = productData.products as MutableList<ShopProduct>
                viewBinding.shopCollectionTitle.text = productData.title
                productAdapter.setOptionDialog(shopifyOptionDialog)
                productAdapter.setCollection(productData)
                productAdapter.updateProducts(products)
                productAdapter.listener = object : ProductCardAdapter.Listener {
                    override fun onSizeColorChanged(
                        position: Int,
                        size: String,
                        color: String,
                        variantId: String
                    ) {
                        // `position` indexes `products`, the same list given to the adapter, so
                        // the two must stay in step.
                        val product: ShopProduct = products[position]
                        viewModel.addQuantity(product, 1)
                        showCartSnackbar(product)
                        trackEventHelper.trackEcomAddEvent(
                            product,
                            productData.title
                        )
                    }
                }
            } else {
                viewBinding.run {
                    // When neither `product_data` nor `collectionId` is present, nothing is
                    // requested and the loader remains visible.
                    collectionId?.let { collection ->
                        viewModel.getCollectionById(collection, sortBy, limit?.toInt())
                    }
                }
            }
            shopCollectionCartButton.setOnClickListener { view ->
                OSCartActivity.start(
                    this@ShopifyProductCollectionActivity,
                    view
                )
            }

            viewModel.totalQuantity.observe(
                this@ShopifyProductCollectionActivity,
                EventObserver<Int> { data ->
                    if (data > 0) {
                        viewBinding.shopifyCartProductCounter.visibility = View.VISIBLE
                        viewBinding.shopifyCartProductCounter.text = data.toString()
                    } else {
                        viewBinding.shopifyCartProductCounter.visibility = View.GONE
                    }
                })
            viewModel.totalPrice.observe(
                this@ShopifyProductCollectionActivity,
                EventObserver<Float> { data ->
                    cartTotal = data
                    updateCouponBanner()
                })

            viewModel.couponList.observe(
                this@ShopifyProductCollectionActivity,
                EventObserver<List<ShopifyCoupon>> { data ->
                    coupons = data.toMutableList()
                    updateCouponBanner()
                })

            viewModel.productsCollection.observe(
                this@ShopifyProductCollectionActivity,
                EventObserver<ProductsCollection?> { data ->
                    data?.let {
                        val collectionProducts = data.products.orEmpty().toMutableList()
                        if (collectionProducts.isNotEmpty()) {
                            viewBinding.root.hideCardViewLoader()
                            productsCollection = data
                            products = collectionProducts
                            viewBinding.shopCollectionTitle.text = data.title
                            productAdapter.setOptionDialog(shopifyOptionDialog)
                            productAdapter.setCollection(data)
                            productAdapter.updateProducts(products)
                            productAdapter.listener = object : ProductCardAdapter.Listener {
                                override fun onSizeColorChanged(
                                    position: Int,
                                    size: String,
                                    color: String,
                                    variantId: String
                                ) {
                                    val product: ShopProduct = products[position]
                                    viewModel.addQuantity(product, 1)
                                    showCartSnackbar(product)
                                    trackEventHelper.trackEcomAddEvent(
                                        product,
                                        productsCollection.title
                                    )
                                }
                            }
                        }
                    }
                })
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes cart figures each time the screen returns, so changes made on the cart screen
        // appear in the badge, the coupon banner and the list.
        viewModel.fetchTotalQuantity()
        // Per-item quantities are refreshed only when the loaded collection has a non-empty title.
        if (productsCollection.title.isNotEmpty()) {
            viewModel.updateCollectionQuantities(productsCollection)
        }
        viewModel.fetchTotalPrice()
        viewModel.couponList
    }

    /**
     * Shows the added or removed toast for one product, hides it after 5000 ms, and updates
     * `cartTotal` locally so the coupon banner reacts before the view model reports a new total.
     */
    fun showCartSnackbar(
        product: ShopProduct,
        removed: Boolean = false,
        quantityChanged: Int = 1
    ) {
        viewBinding.run {
            productToast.visibility = View.VISIBLE
            itemTitleTextView.text = product.title
            // Only the product's first image is loaded, and `firstOrNull` covers an empty image
            // list.
            itemDetailImageView.loadUrl(product.images?.firstOrNull())
            closeBtn.setOnClickListener {
                productToast.visibility = View.GONE
            }
            viewMyCartBtn.setOnClickListener { view ->
                productToast.visibility = View.GONE
                OSCartActivity.start(this@ShopifyProductCollectionActivity, view)
            }
            if (removed) {
                itemAddedTv.text = "Item removed from your cart"
            } else {
                itemAddedTv.text = "Item added to your cart"
            }
            Handler().postDelayed(
                { productToast.visibility = View.GONE }, 5000
            )
            // Update the cart total
            if (removed) {
                cartTotal -= product.maxVariantPrice!!
            } else {
                // An add of 2 units at a `maxVariantPrice` of 499.0 raises `cartTotal` by 998.0.
                cartTotal += (product.maxVariantPrice!! * quantityChanged)
            }
            // Update the coupons progress
            updateCouponBanner()
        }
    }

    /**
     * Recomputes every coupon against `cartTotal` and shows a prompt for one coupon that is not
     * yet reached, or hides the banner when none is pending.
     */
    fun updateCouponBanner() {
        viewBinding.run {
            val expiredCoupons =
                coupons.map { coupon ->
                    coupon.also {
                        it.isApplicable =
                            coupon.greaterThanOrEqualToSubtotal?.amount!! < cartTotal
                        it.requiredAmount =
                            coupon.greaterThanOrEqualToSubtotal?.amount!! - cartTotal
                    }

                }.filter { !it.isApplicable && it.requiredAmount > 0 }
                    .sortedWith(CouponDiscountComparator())
            if (expiredCoupons.isNotEmpty()) {
                // A coupon with no fixed amount is shown as a percentage, so a
                // `discountPercentage` of 0.15 becomes "15%". Any other coupon is shown as its
                // whole-number amount.
                val discountString: String = if (expiredCoupons[0].discountAmount <= 0) {
                    "${(expiredCoupons[0].discountPercentage * 100).toInt()}%"
                } else {
                    "\u20B9 ${expiredCoupons[0].discountAmount.toInt()}"
                }
                couponSnackbar.visibility = View.VISIBLE
                nextDiscountTv.text = "Add items worth \u20B9 ${
                    expiredCoupons[0].requiredAmount.toInt()
                } to unlock $discountString discount"
                couponSnackbarCloseBtn.setOnClickListener {
                    couponSnackbar.visibility = View.GONE
                }
            } else {
                couponSnackbar.visibility = View.GONE
            }
        }
    }

    /**
     * Orders coupons by the largest discount each can give, ascending, so index 0 after sorting is
     * the smallest pending reward.
     */
    class CouponDiscountComparator : Comparator<ShopifyCoupon> {
        override fun compare(coupon1: ShopifyCoupon, coupon2: ShopifyCoupon): Int {
            // The larger of the fixed amount and the percentage applied at the threshold is used;
            // a threshold of 500 at 0.1 gives max(0, 50) = 50, which sorts before a fixed 100.
            val coupon1MaxDiscount = max(
                coupon1.discountAmount,
                coupon1.greaterThanOrEqualToSubtotal?.amount!! * coupon1.discountPercentage
            )
            val coupon2MaxDiscount = max(
                coupon2.discountAmount,
                coupon2.greaterThanOrEqualToSubtotal?.amount!! * coupon2.discountPercentage
            )
            return coupon1MaxDiscount.compareTo(coupon2MaxDiscount)
        }
    }
}
