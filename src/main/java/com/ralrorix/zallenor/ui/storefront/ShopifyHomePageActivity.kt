/*
 * Runs a storefront home screen with a vertical list of product collections and a horizontal
 * hot-deals carousel. It observes view-model LiveData for collections, deals, cart quantity and
 * cart summary, and on each resume it reloads the cart total and the coupons. The activity keeps a
 * running cartTotal, which showCartItemToast changes before calling updateCouponSnackbar to find
 * the nearest coupon that can still be unlocked. setCarouselIndex keeps the indicator dots in step
 * with the carousel page. inject() must run before viewModel or trackEventHelper is touched,
 * because both depend on lateinit fields.
 */
package com.ralrorix.zallenor.ui.storefront

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.zallenor.R

import app.ui.binding.ClassDetailsBinding
import app.kit.inject.ComponentInjector
import app.storefront.listeners.HomeCartClickListener
import app.storefront.listeners.HomeCartNavListener
import app.storefront.listeners.HomeStateObserver
import app.storefront.listeners.HomeDecrementClickListener
import app.storefront.listeners.HideHomeViewRunnable
import app.storefront.listeners.HideHomeViewClickListener
import app.storefront.listeners.PageChangeClickListener
import app.storefront.listeners.HomeCollectionsConsumer
import app.storefront.listeners.HotDealsHandler
import app.storefront.listeners.HomeCartBadgeUpdater
import app.storefront.listeners.HomeIndexHandler
import app.checkout.cart.ShopHomeCollectionAdapter
import app.checkout.cart.HotDealsAdapter
import app.cart.viewmodel.HomeDealsViewModel
import app.cart.viewmodel.TotalPriceFallbackHandler
import app.cart.viewmodel.TotalPriceUpdateHandler
import app.cart.viewmodel.CouponRoomErrorHandler
import app.cart.viewmodel.CouponListConsumer
import app.animation.SingleViewModelFactory
import app.analytics.AnalyticsTracker
import app.analytics.BlankTrackEvent
import app.ui.adapters.BaseBindingActivity
import app.ui.input.DimensionUtils
import app.animation.showCardViewLoader
import app.core.observer.LiveDataObserver
import app.image.loadImage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ShopifyHomePageActivity : BaseBindingActivity() {


    /**
     * The binding is inflated lazily on first access, so onCreate must reach it through
     * setContentView before any listener or observer uses the views.
     */
    val viewBinding by lazy {
        ClassDetailsBinding.inflate(layoutInflater)
    }
    private var activity = this as Activity

    var cartAdapter = ShopHomeCollectionAdapter(this@ShopifyHomePageActivity)
    /**
     * This is the running cart value used for coupon thresholds; showCartItemToast adds to it and
     * subtracts from it, and updateCouponSnackbar only reads it.
     */
    @JvmField
    var cartTotal = 0f
    /**
     * Products held here are pushed back to the view model on every onResume, as long as the list
     * is non-empty.
     */
    var pendingProducts: List<ProductsCollection> = ArrayList()

    var productTitles: MutableList<String> = ArrayList()
    @JvmField
    var coupons: List<ShopifyCoupon> = ArrayList()

    @Inject
    lateinit var shopifyHomePageActivityViewModelFactory: SingleViewModelFactory<HomeDealsViewModel>

    /**
     * The lazy delegate delays the lookup until after injection; reading it before inject() throws
     * because the factory is lateinit.
     */
    val viewModel by lazy {
        ViewModelProvider(this, shopifyHomePageActivityViewModelFactory).get(HomeDealsViewModel::class.java)
    }

    val carouselAdapter by lazy { HotDealsAdapter() }

    @Inject
    lateinit var trackEventHelper: AnalyticsTracker

    /**
     * The dialog is built through the activity's fragment factory on first access, not when the
     * activity is created.
     */
    val optionDialog by lazy {
        fragmentFactory.instantiate(classLoader, ShopifyOptionDialog::class.java.name) as ShopifyOptionDialog
    }

    // Injects the fragment factory, the view model factory and the event tracker
    override fun inject() {
        ComponentInjector.get(this).activityComponent().inject(this)
    }


    /**
     * Orders coupons by ascending requiredAmount, so after sorting the coupon closest to being
     * unlocked comes first.
     */
    class CouponRequiredAmountComparator : Comparator<ShopifyCoupon> {
        override fun compare(a: ShopifyCoupon, b: ShopifyCoupon): Int {
            return compareValues(a.requiredAmount, b.requiredAmount)
        }
    }

    /**
     * Recomputes every coupon against cartTotal, then shows the cheapest discount still out of
     * reach. For example, a coupon needing 500 with a cart of 320 gets requiredAmount 180 and is
     * not applicable, so the banner reads "Add items worth ₹ 180". The !! throws if a coupon has
     * no subtotal amount.
     */
    fun updateCouponSnackbar() {
        val binding = viewBinding

        coupons.forEach { coupon ->
            val requiredAmount = coupon.greaterThanOrEqualToSubtotal?.amount!!
            // The comparison is strict, so a cart exactly at the threshold is not applicable; its
            // requiredAmount becomes 0, and the next filter drops it.
            coupon.isApplicable = requiredAmount < cartTotal
            coupon.requiredAmount =
                coupon.greaterThanOrEqualToSubtotal?.amount!! - cartTotal // Required amount = required - current total
        }

        val eligibleCoupons =
            coupons.filter { coupon -> !coupon.isApplicable && coupon.requiredAmount > 0 }

        val sortedCoupons = eligibleCoupons.sortedWith(CouponRequiredAmountComparator())



        // Show the next discount that can be unlocked, else hide the snackbar
        if (sortedCoupons.isNotEmpty()) {
            // A discountAmount of zero or less means the coupon is percentage-based: 0.1 is shown
            // as "10%", while an amount of 50 is shown as "₹ 50".
            val couponiz =
                if (sortedCoupons[0].discountAmount <= 0) "${(sortedCoupons[0].discountPercentage * 100).toInt()}%" else "\u20b9 ${sortedCoupons[0].discountAmount.toInt()}"
            binding.header.visibility = View.VISIBLE
            binding.nextDiscountTv.text =
                "Add items worth \u20b9 ${sortedCoupons[0].requiredAmount.toInt()} to unlock $couponiz discount"
            // Closing only hides the header; the next recompute can make it visible again.
            binding.couponSnackbarCloseBtn.setOnClickListener {
                binding.header.visibility = View.GONE
            }
        } else {
            // Hide the snackbar if no applicable coupons are found
            binding.header.visibility = View.GONE
        }
    }


    private var layoutManager: RecyclerView.LayoutManager? = null
    @JvmField
    var carouselIndex = -1

    /**
     * Clamps the requested page to the hot-deals range and repaints the indicators: with 5 deals,
     * position 7 becomes 4 and -2 becomes 0. It does nothing when the position is unchanged or
     * there are no deals. Because carouselIndex starts at -1, the first real position always gets
     * painted.
     */
    fun setCarouselIndex(position: Int) {
        if (carouselIndex == position) return
        val size = carouselAdapter.hotDeals.size
        if (size <= 0) return

        carouselIndex = position.coerceIn(0, size - 1)

        val parentLayout = viewBinding.hotDealsCarouselIndicatorLayout
        val childCount = parentLayout.childCount

        // Highlight the indicator of the selected page
        for (i in 0..childCount) {
            val child = parentLayout.getChildAt(i)
            // The selected dot is tinted black and every other dot grey.
            child?.backgroundTintList = if (i == carouselIndex) {
                ColorStateList.valueOf(Color.parseColor("#000000"))
            } else {
                ColorStateList.valueOf(getColor(R.color.grey))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        val binding = viewBinding
        // The loader is shown here; hiding it is left to the observers that handle the loaded
        // data.
        viewBinding.root.showCardViewLoader()

        trackEventHelper.sendEvent(
            "shopify_home_page_opened",
            BlankTrackEvent
        )

        // This manager is kept in a field, so it lives for as long as the activity.
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.shopHomeCollectionRv.layoutManager = layoutManager
        binding.shopHomeCollectionRv.adapter = cartAdapter

        binding.exitBtn.setOnClickListener {
            super.onBackPressed()
        }

        binding.shopHomeCartButton.setOnClickListener(
            HomeCartNavListener(
                this@ShopifyHomePageActivity
            )
        )
        // Observe product collections
        viewModel.productsCollections.observe(
            this,
            LiveDataObserver(
                HomeCollectionsConsumer(this@ShopifyHomePageActivity)
            )
        )
        viewModel.hotDeals.observe(
            this,
            LiveDataObserver(
                HotDealsHandler(this)
            )
        )

        viewModel.totalQuantity.observe(
            this,
            LiveDataObserver(
                HomeCartBadgeUpdater(
                    this
                )
            )
        )

        // The cart summary uses its own observer instead of the LiveDataObserver wrapper used for
        // the other streams.
        viewModel.cartSummary.observe(
            this,
            HomeStateObserver(
                this
            )
        )
        binding.list.adapter = carouselAdapter
        binding.list.layoutManager =
            LinearLayoutManager(baseContext)
                .apply { this.orientation = LinearLayoutManager.HORIZONTAL }
        // Clearing the fling listener drops any snapping the RecyclerView had, so page changes
        // come through the registered page-change listener and the prev/next buttons.
        binding.list.onFlingListener = null
        val hotDealsCarouselRv = binding.list

        hotDealsCarouselRv.apply {
            DimensionUtils.addPageChangeListener(this, HomeIndexHandler(this@ShopifyHomePageActivity))
        }
        binding.hotDealsCarouselNextBtn.setOnClickListener(
            PageChangeClickListener(
                this@ShopifyHomePageActivity,
                binding
            )
        )
        binding.hotDealsCarouselPrevBtn.setOnClickListener(
            HomeDecrementClickListener(
                this@ShopifyHomePageActivity,
                binding
            )
        )
        // Indicator dots are cleared here so the hot-deals handler can build them from the loaded
        // deals.
        binding.hotDealsCarouselIndicatorLayout.removeAllViews()

        viewModel.fetchTotalQuantity()


    }

    /**
     * Every resume re-fetches the quantity and subscribes again to the total price and the
     * coupons. The work runs on the io scheduler, and results arrive on the main thread for the
     * handlers. The subscriptions are handed to the view model to hold.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchTotalQuantity()
        if (pendingProducts.isNotEmpty()) {
            viewModel.updateAllProductsQuantity(pendingProducts)
        }

        viewModel.addDisposable(
            viewModel.dataRepository.getTotalPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TotalPriceUpdateHandler(viewModel),
                    TotalPriceFallbackHandler(viewModel)
                )
        )

        viewModel.addDisposables(
            viewModel.dataRepository.getShopifyCoupons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CouponListConsumer(viewModel),
                    CouponRoomErrorHandler.INSTANCE
                )
        )
    }

    /**
     * Shows the footer toast for an added or removed item, schedules it to hide after 5000 ms,
     * adjusts cartTotal and recomputes the coupon banner. An add of price 250 with changedQuantity
     * 2 raises the total by 500. A removal subtracts one maxVariantPrice whatever changedQuantity
     * is.
     */
    fun showCartItemToast(
        item: ShopProduct,
        removed: Boolean = false,
        changedQuantity: Int = 1
    ) {
        val binding = viewBinding
        binding.footer.visibility = View.VISIBLE
        binding.itemTitleTextView.text = item.title
        binding.itemDetailImageView.loadImage(item.images?.firstOrNull())

        binding.closeBtn.setOnClickListener(HideHomeViewClickListener(binding))
        binding.viewMyCartBtn.setOnClickListener(
            HomeCartClickListener(binding, this)
        )

        if (removed) {
            binding.itemAddedTv.text = "Item removed from your cart"
        } else {
            binding.itemAddedTv.text = "Item added to your cart"
        }

        // Handler() binds to the calling thread's looper, so this must be called on the main
        // thread for the hide to run there.
        Handler().postDelayed(HideHomeViewRunnable(binding), 5000)
        if (removed) {
            // The !! throws when the product has no maxVariantPrice, and this happens after the
            // toast is already showing.
            cartTotal -= item.maxVariantPrice!!
        } else {
            cartTotal += item.maxVariantPrice!! * changedQuantity
        }
        updateCouponSnackbar()

    }
}
