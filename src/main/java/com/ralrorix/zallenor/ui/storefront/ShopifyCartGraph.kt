/*
 * Wires the cart screen by hand. One checkout view model is built and offered both to the coupon
 * sheet, through a provider in the fragment factory, and to the screen, through its view model
 * factory, so the two see the same state.
 */
package com.ralrorix.zallenor.ui.storefront

import androidx.fragment.app.Fragment
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.cart.viewmodel.CartCheckoutViewModel
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent
import app.mirorix.listeners.StarsViewModel
import app.mirorix.listeners.ViewModelProvider
import app.storefront.listeners.CouponFragmentProvider
import app.ui.adapters.SubscriptionEndedModalProvider
import com.ralrorix.core.ui.SubscriptionEndedModal
import javax.inject.Provider

/**
 * The cart's injection (`storefrontComponent().inject(this)`): one checkout view model, shared by
 * the screen and its coupon sheet, the fragment factory for the coupon sheet and the
 * subscription-ended modal, and the event tracker.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComponent.inject(activity: ShopifyCartActivity) {
    // Only a GraphScreenComponent works here; any other component fails this cast.
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    val viewModel = CartCheckoutViewModel(appComponent.dataRepositoryProvider.get())
    // Returns the same instance on every call, never a new one.
    val viewModelProvider = Provider { viewModel }
    // Maps each fragment class to its provider; the casts only widen the provider type to fit the
    // map.
    activity.fragmentFactory = ProviderFragmentFactory(
        mapOf<Class<out Fragment>, Provider<Fragment>>(
            ShopifyCartCouponFragment::class.java to
                CouponFragmentProvider(viewModelProvider) as Provider<Fragment>,
            SubscriptionEndedModal::class.java to
                SubscriptionEndedModalProvider(ViewModelProvider(appComponent.dataRepositoryProvider) as Provider<StarsViewModel>)
                    as Provider<Fragment>
        )
    )
    activity.shopifyCartActivityViewModelFactory = SingleViewModelFactory(viewModel)
    activity.trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent)
}
