/*
 * Checkout shipping screen that hosts a navigation graph in shipping_container, starting it with
 * the cart passed in the intent, and records the user's progress through checkout. setupViews
 * builds the fragment factory, the two view model factories and the analytics tracker from the app
 * component. The lateinit fields are set only there, so it must run before any getter reads them.
 * onCreate keeps the cart model and its product list; the fragments then call updateStep to
 * reschedule an abandoned-cart reminder and setStepEnabled to send a checkout analytics event.
 */
package com.ralrorix.zallenor.ui.storefront

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralrorix.core.domain.model.ShopifyCartNavGraphModel
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.zallenor.AbandonedCartWorker
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment
import app.ui.binding.ToolbarFragmentBinding
import app.di.component.AppComponentImpl
import app.di.factories.AccountViewModelFactory
import app.di.factories.DataViewModelFactory
import app.di.factories.PlaceholderModel
import app.di.factories.SupportModel
import app.di.factories.WrappedViewModelFactory
import app.payment.viewmodel.NonRecurringViewModel
import app.payment.viewmodel.ProductViewModel
import app.storefront.listeners.ShippingBackClickListener
import app.checkout.shipping.ShopifyShippingConfirmationFragment_Factory
import app.checkout.shipping.ShopifyShippingInformationFragmentFactory
import app.cart.viewmodel.CartItemViewModelProvider
import app.detail.tracing.TracingFragmentProvider
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.animation.hideCardViewLoader
import app.animation.showCardViewLoader
import app.analytics.AnalyticsTracker
import app.analytics.CouponAppliedEvent
import app.ui.extensions.CompleteWordUtils
import dagger.internal.DoubleCheck
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class ShopifyShippingDetailsActivity : RazorPayPaymentActivity() {

    /**
     * Set only in setupViews; getSubscriptionViewModelFactory returns it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factory: SingleViewModelFactory<NonRecurringViewModel>

    lateinit var shopFactory: SingleViewModelFactory<ProductViewModel>

    lateinit var trackEventHelper: AnalyticsTracker

    /**
     * Stays null when the intent has no "productDetails" extra, and then setStepEnabled sends
     * nothing.
     */
    var cartNavGraphModel: ShopifyCartNavGraphModel? = null

    /**
     * Starts empty and is replaced in onCreate by the model's list; if it stays empty, updateStep
     * schedules total 0, quantity 0 and empty strings.
     */
    var cartProducts: MutableList<ShopifyProductCartDetails> = ArrayList()

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val viewBinding: ToolbarFragmentBinding by lazy {
        ToolbarFragmentBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Builds this screen's dependencies by hand from the app component
        val component = (CompleteWordUtils.componentsOf(this)
            .activityComponent() as AppComponentImpl.ActivityComponentImpl).appComponent
        val supportModel = SupportModel()
        val placeholderModel = PlaceholderModel()
        val tracingFragmentProvider =
            TracingFragmentProvider(component.trackEventHelperProvider)
        val cartItemViewModelProvider = CartItemViewModelProvider(
            component.dataRepositoryProvider
        )
        // DoubleCheck makes this a single cached instance, shared by both shipping fragment
        // factories and by the view model factory built from get() below.
        val accountModelFactory = DoubleCheck.provider(
            AccountViewModelFactory(
                supportModel,
                component.dataRepositoryProvider,
                component.gameRepositoryProvider,
                component.appProvider as Provider<Context>
            )
        )
        val shopifyShippingInformationFragmentFactory = ShopifyShippingInformationFragmentFactory(
            cartItemViewModelProvider,
            accountModelFactory
        )
        val shopifyShippingConfirmationFragmentFactory = ShopifyShippingConfirmationFragment_Factory(
            cartItemViewModelProvider,
            accountModelFactory
        )
        val dataModelFactory = DoubleCheck.provider(
            DataViewModelFactory(placeholderModel, component.shopRepositoryProvider)
        )
        // Keys are the fragment classes that ProviderFragmentFactory can build with these
        // dependencies.
        val providers = mapOf(
            TracingFragment::class.java to tracingFragmentProvider,
            ShopifyShippingInformationFragment::class.java to shopifyShippingInformationFragmentFactory,
            ShopifyShippingConfirmationFragment::class.java to shopifyShippingConfirmationFragmentFactory
        )
        fragmentFactory = ProviderFragmentFactory(providers as Map<Class<out Fragment>, Provider<Fragment>>)
        factory = CompleteWordUtils.provideViewModelFactory(supportModel, accountModelFactory.get())
        shopFactory = WrappedViewModelFactory.create(placeholderModel, dataModelFactory.get())
        trackEventHelper = AppComponentImpl.trackEventHelperOf(component)
    }

    override fun getSubscriptionViewModelFactory(): SingleViewModelFactory<NonRecurringViewModel> = factory

    override fun getCheckoutViewModelFactory(): SingleViewModelFactory<ProductViewModel> = shopFactory

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Must come before findFragmentById, since the NavHostFragment lives in this inflated
        // layout.
        setContentView(viewBinding.root)
        super.setupAndObserveViewModel()

        viewBinding.backButton.setOnClickListener(ShippingBackClickListener(this))

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.shipping_container) as NavHostFragment
        val navController = navHostFragment.navController

        // Pass the cart details and the redirection on to the graph's start destination
        val bundle = Bundle()
        // The same extras are copied under the same keys into the bundle given to the graph.
        bundle.putParcelable("productDetails", intent.getParcelableExtra("productDetails"))
        bundle.putString("redirection", intent.getStringExtra("redirection"))
        val graph = navController.graph

        // Setting the graph again with the bundle makes its start destination receive these values
        // as arguments.
        navController.setGraph(graph, bundle)

        val extra = intent.getParcelableExtra<ShopifyCartNavGraphModel>("productDetails")
        cartNavGraphModel = extra
        if (extra != null) {
            // The list is cast to MutableList and held as is.
            cartProducts = extra.productList as MutableList<ShopifyProductCartDetails>
        }
    }

    override fun getAnalytics(): AnalyticsTracker = trackEventHelper

    override fun hideLoader() {
        viewBinding.root.hideCardViewLoader()
    }

    override fun resetPaymentState() {
        viewBinding.root.showCardViewLoader()
    }

    /** Schedules the abandoned-cart reminder for the checkout step [screen] the user has reached. */
    fun updateStep(screen: String) {
        // joinToString uses ", ". For products A (10.0, qty 1) and B (5.5, qty 2): product_name
        // "A, B", product_amount "10.0, 5.5", product_quantity "1, 2", total 15.5, quantity 3.
        val productName = cartProducts.joinToString { it.title }
        val productAmount = cartProducts.map { it.totalPrice }.joinToString()
        val productQuantity = cartProducts.map { it.quantity }.joinToString()
        val total = cartProducts.map { it.totalPrice }.sum()
        val quantity = cartProducts.sumOf { it.quantity }

        val data = Data.Builder()
            .putFloat("total", total)
            .putInt("quantity", quantity)
            .putString("product_name", productName)
            .putString("product_amount", productAmount)
            .putString("product_quantity", productQuantity)
            .putString("screen", screen)
            .build()

        // The worker runs no sooner than 30 minutes after enqueueing, and only while a network
        // connection is available.
        val workRequest =
            OneTimeWorkRequest.Builder(AbandonedCartWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag("AbandonedCartWorker")
                .setInputData(data)
                .setInitialDelay(30, TimeUnit.MINUTES)
                .build()

        // Unique name with REPLACE means each call cancels any pending reminder and restarts the
        // 30-minute delay, so only the latest screen's reminder is kept.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "AbandonedCartWorker",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    /** Tracks proceeding to checkout ([isCheckout] true) or on to the Razorpay payment (false). */
    fun setStepEnabled(isCheckout: Boolean) {
        // Without a cart model no event is sent.
        val extra = cartNavGraphModel ?: return
        val d = extra.discount!!
        // Picks the amount reported: discount 0 gives orderTotalPrice, while discount 50 gives
        // toPay.
        val price = when {
            d <= 0f -> extra.orderTotalPrice
            else -> extra.toPay
        }
        // With no coupon, the event carries an empty code.
        val couponCode = extra.shopifyCoupon?.title ?: ""
        // The event is sent only when the chosen amount is present.
        if (price != null) {
            trackEventHelper.sendEvent(
                if (isCheckout) {
                    "shopify_proceed_to_checkout"
                } else {
                    "shopify_proceed_to_razorpay"
                },
                CouponAppliedEvent(extra.discount!!, couponCode, price)
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
