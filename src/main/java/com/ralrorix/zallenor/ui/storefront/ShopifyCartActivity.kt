/*
 * Shows the shopping cart: it lists the cart items, totals them, applies a coupon discount, and
 * hands the result to the shipping screen. The view model's LiveData streams, wired in onCreate to
 * listener classes, feed items, totals and coupons into this activity's fields and views. Discount
 * and payable amounts are kept as view text in the form "₹ <amount>" and parsed back by splitting
 * on the space, so every price calculation depends on that format. Extras on the launching or new
 * intent ("redirection", "sourceId") are read in onCreate and onResume to decide whether to open
 * the coupon picker, jump to shipping, or schedule an abandoned-cart reminder.
 */
package com.ralrorix.zallenor.ui.storefront

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.ShopifyCartNavGraphModel
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.zallenor.AbandonedCartWorker
import com.ralrorix.zallenor.R

import app.animation.SingleViewModelFactory
import app.analytics.AnalyticsTracker
import app.analytics.TrackCouponEvent
import app.ui.adapters.BaseBindingActivity
import app.ui.adapters.TextPairCallback
import app.fragment.util.IntentFactory
import app.core.observer.LiveDataObserver
import app.kit.inject.ComponentInjector
import app.ui.binding.DetailScreenBinding
import app.storefront.listeners.CartClearClickListener
import app.storefront.listeners.CartCloseHandler
import app.storefront.listeners.CartCouponObserver
import app.storefront.listeners.CartCouponsUpdater
import app.storefront.listeners.CartProductsObserver
import app.storefront.listeners.CartRefreshClickListener
import app.storefront.listeners.CartStateObserver
import app.storefront.listeners.CartTotalObserver
import app.storefront.listeners.CartUpdateClickListener
import app.storefront.listeners.CartUpdateListener
import app.storefront.listeners.CheckoutClickListener
import app.storefront.listeners.CouponClickListener
import app.storefront.listeners.ShopifyCouponListener
import app.checkout.cart.CartAdapter
import app.cart.viewmodel.CartCheckoutViewModel
import app.cart.viewmodel.ChildFetchErrorHandler
import app.cart.viewmodel.ChildIgnoringConsumer
import app.cart.viewmodel.ChildSelectionHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import java.util.concurrent.TimeUnit

class ShopifyCartActivity : BaseBindingActivity(), ShopifyCouponListener, TextPairCallback {
    @Inject
    lateinit var shopifyCartActivityViewModelFactory: SingleViewModelFactory<CartCheckoutViewModel>

    /**
     * Holds a reference to this activity itself, set when the instance is created.
     */
    var activity: Activity = this

    @Inject
    lateinit var trackEventHelper: AnalyticsTracker
    /**
     * Cart total kept as a field alongside the displayed order total.
     */
    @JvmField
    var total = 0f
    /**
     * Set by the active-child observer in onResume; a true value marks a child that has not signed
     * up.
     */
    @JvmField
    var notSignedUp = false
    /**
     * Coupon currently in effect; null means no discount, and updateCouponDiscount then shows ₹ 0
     * and copies the whole total to the amount payable.
     */
    var appliedCoupon: ShopifyCoupon? = null
    var cartHelper = CartAdapter(this)
    @JvmField
    var cartItems = mutableListOf<ShopifyProductCartDetails>()
    @JvmField
    var coupons = mutableListOf<ShopifyCoupon>()
    /**
     * Read from the launching intent; the value "coupon" asks onResume to open the coupon picker
     * once the child is known.
     */
    var redirection: String = ""
    /**
     * Keeps the coupon picker from opening more than once for a single "coupon" redirection.
     */
    var couponPending = true
    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens the cart from [activity], the screen growing out of the tapped [view]. */
        @JvmStatic
        fun start(activity: Activity, view: View) {
            activity.startActivity(
                    IntentFactory.create(activity, ShopifyCartActivity::class.java),
                    android.app.ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.width, view.height).toBundle()
            )
        }
    }


    /**
     * Built on first access with the injected factory, so it must not be touched before setupViews
     * has run the injection.
     */
    val shopifyCartActivityViewModel: CartCheckoutViewModel by lazy {
        ViewModelProvider(
                this, shopifyCartActivityViewModelFactory
        )[CartCheckoutViewModel::class.java]
    }

    /**
     * Inflated once; onCreate sets its root as the content view, and every method here reads and
     * writes this same binding.
     */
    val binding: DetailScreenBinding by lazy {
        DetailScreenBinding.inflate(layoutInflater)
    }
    val viewBinding: DetailScreenBinding get() = binding
    /**
     * Created through the fragment factory on first use and reused afterwards, so the same picker
     * instance is shown each time.
     */
    val couponFragment: ShopifyCartCouponFragment by lazy {
        fragmentFactory.instantiate(
                classLoader,
                ShopifyCartCouponFragment::class.java.name
        ) as ShopifyCartCouponFragment
    }
    val subscriptionEndedModal: SubscriptionEndedModal by lazy {
        fragmentFactory.instantiate(
                classLoader,
                SubscriptionEndedModal::class.java.name
        ) as SubscriptionEndedModal
    }

    // Injects the fragment factory, the view model factory and the event tracker
    override fun setupViews() {
        ComponentInjector.inject(this).storefrontComponent().inject(this)
    }

    /**
     * Packs a snapshot of the cart into work input data. "total" and "quantity" are sums, while
     * the other product fields are comma-separated lists in cart order. For example, two items
     * priced 100 and 250 with quantities 1 and 2 give total 350, quantity 3, product_amount "100,
     * 250" and product_quantity "1, 2".
     */
    fun scheduleAbandonedCartWork(screen: String) {
        val productName = cartItems.joinToString { it.title }
        val productAmount = cartItems.map { it.totalPrice }.joinToString()
        val productQuantity = cartItems.map { it.quantity }.joinToString()
        val data = Data.Builder()
                .putAll(
                        mapOf(
                                "total" to cartItems.map { it.totalPrice }.sum(),
                                "quantity" to cartItems.sumOf { it.quantity },
                                "product_name" to productName,
                                "product_amount" to productAmount,
                                "product_quantity" to productQuantity,
                                "screen" to screen
                        )
                )
                .build()
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED) // Run only when connected to a network
                .build()
        // The reminder runs no earlier than 30 minutes after it is enqueued, and only once a
        // network is available.
        val work = OneTimeWorkRequestBuilder<AbandonedCartWorker>()
                .addTag("AbandonedCartWorker")
                .setInputData(data)
                .setConstraints(constraints)
                .setInitialDelay(30, TimeUnit.MINUTES)
                .build()
        // Because the name is fixed, every call replaces any pending reminder, so at most one
        // reminder waits at a time and it always carries the latest cart.
        val uniqueWorkName = "AbandonedCartWorker"
        WorkManager.getInstance(this)
                .enqueueUniqueWork(
                        uniqueWorkName,
                        ExistingWorkPolicy.REPLACE, // Cancel the previous work and enqueue a new one
                        work
                )
    }

    /**
     * Called by the coupon picker. The discount is recomputed first so the amounts are filled in
     * before updateCouponUi makes them visible.
     */
    override fun onCouponSelected(shopifyCoupon: ShopifyCoupon) {
        appliedCoupon = shopifyCoupon
        updateCouponDiscount()
        updateCouponUi(true)
    }

    /**
     * Shows the subscription-ended modal only if it is not already on screen. It passes an intent
     * for reopening this cart along with the source id and name, and merges these into any
     * existing arguments.
     */
    override fun onPairChosen(sourceId: String, sourceName: String?) {
        if(!subscriptionEndedModal.isAdded && !subscriptionEndedModal.isVisible) {
            val modal = subscriptionEndedModal
            val bundle = Bundle()
            bundle.putParcelable("activity_resume_bundle", Intent(this, ShopifyCartActivity::class.java))
            bundle.putString("sourceId", sourceId)
            bundle.putString("sourceName", sourceName)
            if (modal.arguments == null) {
                modal.arguments = bundle
            } else {
                modal.arguments?.putAll(bundle)
            }
            modal.show(supportFragmentManager)

            // Runs the show transaction right away, so isAdded is already true if this method is
            // called again before the next frame and the modal is not added twice.
            supportFragmentManager.executePendingTransactions()
        }
    }

    // Amounts are shown as "<currency> <amount>", so the value follows the first space
    fun navigateToShipping(redirection: String) {
        // The total, discount and payable amounts are read back from the displayed text rather
        // than from fields, so they match exactly what the user saw.
        val productDetails = ShopifyCartNavGraphModel(
                cartItems,
                binding.orderTotalTv.text.toString().split(" ")[1].toFloat(),
                binding.orderDiscountTv.text.toString().split(" ")[1].toFloat(),
                binding.orderToPayTv.text.toString().split(" ")[1].toFloat(),
                appliedCoupon
        )
        startActivity(
                IntentFactory.create(this, ShopifyShippingDetailsActivity::class.java)
                        .putExtra("productDetails", productDetails)
                        .putExtra("redirection", redirection)
        )
        // Clears the stored redirection so that coming back to the cart does not repeat the same
        // redirect.
        this.redirection = ""
    }

    fun updateCouponDiscount() {
        // With no coupon applied there is no discount, and the whole total is to pay.
        if (appliedCoupon == null) {
            binding.orderDiscountTv.text = "\u20B9 0"
            binding.orderToPayTv.text = binding.orderTotalTv.text
        } else {
            binding.appliedCouponTv.text = appliedCoupon?.title
            // Parses the displayed total, for example "₹ 500" gives 500.
            val subtotal = binding.orderTotalTv.text.toString().split(" ")[1].toInt()
            val couponFixedDiscount = appliedCoupon?.discountAmount!!
            // A positive fixed amount takes precedence. Otherwise the percentage is used as a
            // fraction of the subtotal, so 0.1 on a subtotal of 500 gives a discount of 50.
            if (couponFixedDiscount > 0) {
                binding.orderDiscountTv.text =
                    "\u20B9 ${appliedCoupon?.discountAmount!!.toInt()}"
            } else {
                val couponPercentageDiscount =
                    (appliedCoupon?.discountPercentage!! * subtotal).toInt()
                binding.orderDiscountTv.text =
                    "\u20B9 $couponPercentageDiscount"
            }

            trackEventHelper.sendEvent(
                    "shopify_applied_coupon",
                    TrackCouponEvent(appliedCoupon?.title, binding.orderDiscountTv.text.toString())
            )
            // The discount is parsed back from its own text, so the payable amount uses the
            // truncated whole-number discount. With subtotal 500 and discount 50, the payable
            // amount is ₹ 450.
            val totalDiscount = binding.orderDiscountTv.text.toString().split(" ")[1].toInt()
            binding.orderToPayTv.text = "\u20B9 ${subtotal - totalDiscount}"
        }
    }

    /**
     * Switches between two layouts. With a discount, the discount and to-pay rows and the
     * applied-coupon chip are shown and the original total is struck through in a light colour.
     * Without one, the coupon entry is shown and the strike-through flag is cleared by masking it
     * out.
     */
    fun updateCouponUi(isDiscountApplied: Boolean) {
        if (isDiscountApplied) {
            binding.discountLabelTv.visibility = View.VISIBLE
            binding.orderDiscountTv.visibility = View.VISIBLE
            binding.orderToPayTv.visibility = View.VISIBLE
            binding.toPayLabelTv.visibility = View.VISIBLE
            binding.appliedCouponContainer.visibility = View.VISIBLE
            binding.couponContainer.visibility = View.GONE
            binding.orderTotalLabelTv.setTextColor(getColor(R.color.text_light))
            binding.orderTotalTv.setTextColor(getColor(R.color.text_light))
            binding.orderTotalTv.paintFlags =
                    binding.orderTotalTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.discountLabelTv.visibility = View.GONE
            binding.orderDiscountTv.visibility = View.GONE
            binding.orderToPayTv.visibility = View.GONE
            binding.toPayLabelTv.visibility = View.GONE
            binding.appliedCouponContainer.visibility = View.GONE
            binding.couponContainer.visibility = View.VISIBLE
            binding.orderTotalLabelTv.setTextColor(getColor(R.color.text_black))
            binding.orderTotalTv.setTextColor(getColor(R.color.text_black))
            binding.orderTotalTv.paintFlags =
                    binding.orderTotalTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Ranks coupons by the discount each would actually give on the current subtotal, taking the
     * larger of the fixed amount and the percentage times the subtotal.
     */
    private class CouponDiscountComparator(private val subtotal: Ref.IntRef) :
            Comparator<ShopifyCoupon> {
        override fun compare(
                o1: ShopifyCoupon,
                o2: ShopifyCoupon
        ): Int {
            return compareValues(
                Math.max(o1.discountAmount, o1.discountPercentage * subtotal.element),
                Math.max(o2.discountAmount, o2.discountPercentage * subtotal.element)
            )
        }
    }

    /**
     * Picks the coupon with the largest discount among those whose minimum-subtotal threshold the
     * current total meets, applies it, and refreshes the amounts.
     */
    fun applyBestCoupon() {
        val subtotal = Ref.IntRef()
        subtotal.element = binding.orderTotalTv.text.toString().split(" ")[1].toInt()
        val coupons = coupons
            .map {
                // Writes directly onto the shared coupon objects in the coupons field. For
                // example, with a subtotal of 800, a coupon whose threshold is 1000 gets
                // requiredAmount 200 and isApplicable false, while a threshold of 500 gives -300
                // and true.
                it.isApplicable = it.greaterThanOrEqualToSubtotal?.amount!! <= subtotal.element
                it.requiredAmount = it.greaterThanOrEqualToSubtotal?.amount!! - subtotal.element
                it
            }
            .filter { it.isApplicable && it.requiredAmount <= 0 }
            .sortedWith(CouponDiscountComparator(subtotal))

        // The largest discount comes last; if no coupon qualifies, appliedCoupon is cleared.
        appliedCoupon = coupons.lastOrNull()
        // When no coupon qualifies, the coupon entry layout comes back, and updateCouponDiscount
        // then resets the discount to ₹ 0.
        if (coupons.isEmpty()) updateCouponUi(false)

        if (appliedCoupon != null) updateCouponUi(true)
        updateCouponDiscount()
    }

    /**
     * Asks the view model to save the current cart items, passing false as the second argument;
     * this override does not call super.
     */
    override fun onBackPressed() {
        shopifyCartActivityViewModel.deleteAndSaveCartProducts(cartItems, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes an empty string, so comparisons against "coupon" later in the
        // code never see null.
        redirection = intent?.getStringExtra("redirection") ?: ""
        binding.closeBtn.setOnClickListener(
                CartUpdateClickListener(this)
        )
        binding.cartItemRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.continueShoppingTv.setOnClickListener(CartRefreshClickListener(this))
        cartHelper.listener = CartUpdateListener(this, binding)
        binding.couponContainer.setOnClickListener(CouponClickListener(this))
        binding.appliedCouponCloseIv.setOnClickListener(CartClearClickListener(this))
        binding.applyCouponTv.setOnClickListener(CheckoutClickListener(this))
        // Each view-model stream is routed to a listener object bound to this activity, and those
        // listeners fill in the items, total, coupons and close handling.
        shopifyCartActivityViewModel.cartProducts.observe(this, LiveDataObserver(CartProductsObserver(this)))
        shopifyCartActivityViewModel.totalPrice.observe(this, LiveDataObserver(CartTotalObserver(this)))
        shopifyCartActivityViewModel.child.observe(this, LiveDataObserver(CartCouponObserver(this)))
        shopifyCartActivityViewModel.cartSummary.observe(this, CartStateObserver(this))
        shopifyCartActivityViewModel.couponList.observe(this, LiveDataObserver(CartCouponsUpdater(this)))
        shopifyCartActivityViewModel.updateDone.observe(this, LiveDataObserver(CartCloseHandler(this)))
    }

    /**
     * Replaces the stored intent so that onResume reads the extras of the latest launch, such as a
     * "sourceId" returned from the subscription modal.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // A "cart" source id refreshes the active child through the view model and goes straight
        // to shipping. Any source id is then removed so it is handled only once, and an
        // abandoned-cart reminder tagged "shipping" is scheduled.
        intent.getStringExtra("sourceId")?.let {
            if (it == "cart") {
                shopifyCartActivityViewModel.addDisposable(
                    shopifyCartActivityViewModel.dataRepository
                        .getActiveChildObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(ChildSelectionHandler(shopifyCartActivityViewModel))
                        .subscribe(ChildIgnoringConsumer.INSTANCE, ChildFetchErrorHandler.INSTANCE)
                )

                navigateToShipping("")
            }
            intent.removeExtra("sourceId")
            scheduleAbandonedCartWork("shipping")
        }
        // The coupon picker opens only for a signed-up child, only when redirection is "coupon",
        // and only while couponPending is still true. For a signed-up child the redirection is
        // cleared either way.
        shopifyCartActivityViewModel.child.observe(this, LiveDataObserver { child: Child ->
            if (child.userNotSignedUp()) {
                notSignedUp = true
            } else {
                notSignedUp = false
                if(redirection == "coupon" && couponPending) {
                    couponFragment
                        .show(
                            supportFragmentManager,
                            binding.orderTotalTv.text.toString().split(" ")[1].toInt(),
                            notSignedUp
                        )
                    couponPending = false
                }
                redirection = ""
            }
        })
    }
}
