/*
 * Hosts the shop screen on top of the payment base activity. setupViews builds the provider graph
 * by hand: the checkout and product view models are memoized, so every fragment and both view
 * model factories share one instance of each. A ProviderFragmentFactory holding seven fragment
 * providers becomes the activity's fragment factory. The base class then reads the view model
 * factories and the analytics from this class. onCreate loads ShopFragment, updates the cart badge
 * from checkout purchases, and, when trigger_purchase is set, hides the content and shows the
 * loader until the payment succeeds or fails. setupViews must assign factory, shopFactory and
 * trackEventHelper before onCreate or the payment callbacks use them.
 */
package com.ralrorix.zallenor.ui.shop

import android.content.Intent
import android.os.Bundle
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.common.collect.ImmutableMap
import com.razorpay.PaymentData
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.zallenor.R
import app.ui.binding.ActivityShopBinding
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import com.ralrorix.zallenor.ui.privoza.fragments.ProductGroupsShopFragment
import com.ralrorix.zallenor.ui.privoza.fragments.ShopFragment
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment
import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment
import app.animation.ProviderFragmentFactory
import app.animation.FragmentFactoryProvider as ProviderFragmentFactoryProvider
import app.animation.SingleViewModelFactory
import app.analytics.AnalyticsTracker
import app.animation.hideCardViewLoader
import app.animation.hideView
import app.animation.showCardViewLoader
import app.animation.showView
import app.ui.adapters.SubscriptionEndedModalProvider
import app.mirorix.listeners.ViewModelProvider as SubscriptionEndedViewModelProvider
import app.fragment.util.IntentFactory
import app.fragment.util.RouteConstants
import app.kit.inject.ComponentInjector
import app.di.component.AppComponentImpl
import app.privoza.PrivoZaListener
import app.privoza.listeners.ProductGroupsShopFragmentFactory
import app.privoza.listeners.ShopFragmentFactory
import app.privoza.listeners.SubscriptionFragmentFactory
import app.di.factories.SupportModel as CheckoutModule
import app.di.factories.CourseAdapterFactory
import app.di.factories.WrappedViewModelFactory as ProductFactoryProvider
import app.di.factories.AccountViewModelFactory as ProvideCheckoutViewModelFactory
import app.di.factories.DataViewModelFactory as ProvideProductViewModelFactory
import app.di.factories.PlaceholderModel as ShopModule
import app.payment.viewmodel.NonRecurringViewModel
import app.payment.viewmodel.ProductViewModel
import app.shop.product.CartBadgeObserver
import app.shop.product.ShopBackClickListener
import app.shop.product.ShopCartOpenClickListener
import app.shop.ui.ShopCartFragmentFactory
import app.shop.ui.ShopProfileDetailsFragmentFactory
import app.detail.tracing.TracingFragmentProvider
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory
import javax.inject.Provider
import android.content.Context
import app.batch.adapter.PaymentPlanAdapter
import app.mirorix.listeners.StarsViewModel
import app.ui.extensions.wrapViewModel
import com.ralrorix.zallenor.ui.storefront.fragmentFactory

class ShopActivity : RazorPayPaymentActivity(),
    PrivoZaListener {
    private val binding by lazy {
        ActivityShopBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_STEP = 0
    }

    /** The screen's binding, as the cart badge observer reads it. */
    val viewBinding: ActivityShopBinding get() = binding

    /** The cart sheet, made by the fragment factory that hands it its view models. */
    val shopCartFragment: ShopCartFragment by lazy {
        // Lazy, so the cart sheet is one instance. It comes from the fragment factory that
        // setupViews installs, which passes it the shared product and checkout view models.
        supportFragmentManager.fragmentFactory.instantiate(classLoader, ShopCartFragment::class.java.name) as ShopCartFragment
    }

    /**
     * factory, shopFactory and trackEventHelper are all assigned in setupViews; reading any of
     * them earlier throws.
     */
    lateinit var factory: SingleViewModelFactory<NonRecurringViewModel>
    lateinit var shopFactory: SingleViewModelFactory<ProductViewModel>
    lateinit var trackEventHelper: AnalyticsTracker

    override fun onDestroy() {
        super.onDestroy()
        // getAnalytics returns trackEventHelper, so this event depends on setupViews having run.
        getAnalytics().sendEvent("cart_abandoned", null)
    }

    /**
     * The payment base class gets its view model factories through these two overrides.
     */
    override fun checkoutViewModelFactory(): SingleViewModelFactory<NonRecurringViewModel> = factory
    override fun productViewModelFactory(): SingleViewModelFactory<ProductViewModel> = shopFactory

    private val triggerPurchase: Boolean by lazy {
        // Read once on first access; it is false when the extra is missing.
        intent?.getBooleanExtra("trigger_purchase", false) ?: false
    }

    override fun onBackPressed() {
        // If the launching screen sent a return intent, back goes there. Otherwise back goes home,
        // where CLEAR_TOP together with SINGLE_TOP reuses an existing home activity and clears the
        // activities above it. super is never called, so the default back handling does not run.
        val resumeIntent = intent.getParcelableExtra<Intent>("activity_resume_bundle")
        if (resumeIntent != null) {
            startActivity(resumeIntent)
            finish()
            return
        }
        finish()
        startActivity(IntentFactory.buildIntent(RouteConstants.HOME).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun setupViews() {
        val appComponent =
            (ComponentInjector.componentOf(this).shopComponent() as AppComponentImpl.ShopComponentImpl).appComponent
        val shopModule = ShopModule()
        val checkoutModule = CheckoutModule()
        val trackEventHelperProvider = appComponent.trackEventHelperProvider
        val tracingFragmentProvider = TracingFragmentProvider(trackEventHelperProvider) as Provider<Fragment>
        // DoubleCheck caches the first value, so the shop cart, the product groups and shopFactory
        // all get the same ProductViewModel.
        val productViewModelProvider = DoubleCheck.provider(
            ProvideProductViewModelFactory(shopModule, appComponent.shopRepositoryProvider)
        )
        // Also cached: the cart, profile details, subscription fragments and factory share one
        // checkout view model.
        val checkoutViewModelProvider = DoubleCheck.provider(
            ProvideCheckoutViewModelFactory(
                checkoutModule,
                appComponent.dataRepositoryProvider,
                appComponent.gameRepositoryProvider,
                appComponent.appProvider as Provider<Context>,
            )
        )
        val shopCartFragmentProvider = ShopCartFragmentFactory(productViewModelProvider, checkoutViewModelProvider) as Provider<Fragment>
        val shopProfileDetailsFragmentProvider = ShopProfileDetailsFragmentFactory(checkoutViewModelProvider) as Provider<Fragment>
        // A placeholder is needed because ShopFragment's provider depends on the map that contains
        // it. The delegate is set only after the map is built, and the placeholder must not be
        // called before then.
        val shopFragmentProvider = DelegateFactory<Fragment>()
        val courseAdapterFactory = CourseAdapterFactory(checkoutModule) as Provider<PaymentPlanAdapter>
        val subscriptionFragmentProvider = SubscriptionFragmentFactory(
            checkoutViewModelProvider,
            courseAdapterFactory,
            appComponent.trackEventHelperProvider
        ) as Provider<Fragment>
        val productFactoryProvider = ProductFactoryProvider(shopModule, productViewModelProvider) as Provider<SingleViewModelFactory<ProductViewModel>>
        val productGroupsShopFragmentProvider = ProductGroupsShopFragmentFactory(productFactoryProvider) as Provider<Fragment>
        val subscriptionEndedModalProvider = SubscriptionEndedModalProvider(
            SubscriptionEndedViewModelProvider(appComponent.dataRepositoryProvider) as Provider<StarsViewModel>
        ) as Provider<Fragment>
        // The map has seven entries, which matches the expected size.
        val fragmentProviders = MapProviderFactory.builder<Class<out Fragment>, Fragment>(7)
            .put(TracingFragment::class.java, tracingFragmentProvider)
            .put(ShopCartFragment::class.java, shopCartFragmentProvider)
            .put(ShopProfileDetailsFragment::class.java, shopProfileDetailsFragmentProvider)
            .put(ShopFragment::class.java, shopFragmentProvider)
            .put(SubscriptionFragment::class.java, subscriptionFragmentProvider)
            .put(ProductGroupsShopFragment::class.java, productGroupsShopFragmentProvider)
            .put(SubscriptionEndedModal::class.java, subscriptionEndedModalProvider)
            .build()
        // ShopFragment needs a fragment factory built from the same map it is part of
        DelegateFactory.setDelegate(
            shopFragmentProvider,
            ShopFragmentFactory(ProviderFragmentFactoryProvider(fragmentProviders as Provider<Map<Class<out Fragment>, Provider<Fragment>>>) as Provider<ProviderFragmentFactory>) as Provider<Fragment>
        )
        // This map repeats the same seven provider instances for the activity's own fragment
        // factory. So fragments that the activity creates and fragments that ShopFragment creates
        // share the cached view models.
        val factoryMap = ImmutableMap.builderWithExpectedSize<Class<out Fragment>, Provider<Fragment>>(7)
            .put(TracingFragment::class.java, tracingFragmentProvider)
            .put(ShopCartFragment::class.java, shopCartFragmentProvider)
            .put(ShopProfileDetailsFragment::class.java, shopProfileDetailsFragmentProvider)
            .put(ShopFragment::class.java, shopFragmentProvider)
            .put(SubscriptionFragment::class.java, subscriptionFragmentProvider)
            .put(ProductGroupsShopFragment::class.java, productGroupsShopFragmentProvider)
            .put(SubscriptionEndedModal::class.java, subscriptionEndedModalProvider)
            .build()
        fragmentFactory = ProviderFragmentFactory(factoryMap)
        // Wraps the same cached checkout view model that the fragments receive.
        factory = checkoutModule.wrapViewModel(checkoutViewModelProvider.get())
        shopFactory = ProductFactoryProvider.create(shopModule, productViewModelProvider.get())
        trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            shopCloseBtn.setOnClickListener(ShopBackClickListener(this@ShopActivity))
            cartIcon.setOnClickListener(ShopCartOpenClickListener(this@ShopActivity))
        }
        // The base observers are attached before the badge observer.
        super.observeViewModels();

        // CartBadgeObserver reads the screen through viewBinding whenever the list of purchase
        // items changes.
        checkoutViewModel.purchaseItems.observe(this, CartBadgeObserver(this))

        // ShopFragment is created by the installed fragment factory. The launching intent's
        // offers_plans flag, false when missing, is passed to it as a fragment argument.
        supportFragmentManager.commit {
            val param = Bundle()
            param.putBoolean("offers_plans", intent.getBooleanExtra("offers_plans", false))
            replace(R.id.shop_fragment_container, ShopFragment::class.java, param)
        }
        // Runs the commit at once, so ShopFragment is attached before the trigger_purchase branch
        // below changes the views.
        supportFragmentManager.executePendingTransactions()
        if (triggerPurchase) {
            // Every direct child of the root is hidden, and resetPaymentState then shows the
            // loader. They become visible again only in the payment success or error callbacks.
            binding.root.children.forEach { it.hideView() }
            resetPaymentState()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun getAnalytics(): AnalyticsTracker = trackEventHelper

    /**
     * Makes the root's children visible again before the base class handles the error. The success
     * callback below does the same before the base class handles success.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData) {
        disableChildViews()
        super.onPaymentError(errorCode, errorDescription, paymentData)
    }

    override fun onPaymentSuccess(rzpPaymentId: String?, paymentData: PaymentData) {
        disableChildViews()
        super.onPaymentSuccess(rzpPaymentId, paymentData)
    }

    override fun hideLoader() {
        binding.root.hideCardViewLoader()
    }

    /**
     * Here "reset" means showing the card loader on the root; hideLoader removes it.
     */
    override fun resetPaymentState() {
        binding.root.showCardViewLoader()
    }

    /**
     * Undoes the hiding done for trigger_purchase by showing each direct child of the root.
     */
    private fun disableChildViews() {
        binding.root.children.forEach { it.showView() }
    }
}
