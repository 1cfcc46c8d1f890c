/*
 * Wires the storefront home by hand from the app component's data repository provider: a fragment
 * factory for the option dialog, a view model factory around one home deals view model, and the
 * tracker.
 */
package com.ralrorix.zallenor.ui.storefront

import androidx.fragment.app.Fragment
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.cart.viewmodel.CouponViewModelProvider
import app.cart.viewmodel.HomeDealsViewModel
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent
import app.storefront.listeners.ShopifyOptionDialogFactory
import javax.inject.Provider

/**
 * The storefront home's injection (`activityComponent().inject(this)`): the fragment factory that
 * builds the product option dialog, the home view model's factory and the event tracker.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComponent.inject(activity: ShopifyHomePageActivity) {
    // Fails with a cast error for any component other than GraphScreenComponent.
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    // The dialog's provider is handed the repository provider rather than a view model that is
    // already built.
    activity.fragmentFactory = ProviderFragmentFactory(
        mapOf<Class<out Fragment>, Provider<Fragment>>(
            ShopifyOptionDialog::class.java to
                ShopifyOptionDialogFactory(CouponViewModelProvider(appComponent.dataRepositoryProvider)) as Provider<Fragment>
        )
    )
    activity.shopifyHomePageActivityViewModelFactory =
        SingleViewModelFactory(HomeDealsViewModel(appComponent.dataRepositoryProvider.get()))
    activity.trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent)
}
