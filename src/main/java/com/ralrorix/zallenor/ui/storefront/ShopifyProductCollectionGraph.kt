/*
 * Wires the collection screen by hand. Its option dialog is built by the fragment factory from the
 * repository provider, while the screen's factory always hands back the one product cart view
 * model made here.
 */
package com.ralrorix.zallenor.ui.storefront

import androidx.fragment.app.Fragment
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.cart.viewmodel.CouponViewModelProvider
import app.cart.viewmodel.ProductCartViewModel
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent
import app.storefront.listeners.ShopifyOptionDialogFactory
import javax.inject.Provider

/**
 * The collection screen's injection (`storefrontComponent().inject(this)`): the fragment factory
 * that builds the product option dialog, the collection view model's factory and the event tracker.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComponent.inject(activity: ShopifyProductCollectionActivity) {
    // Works only when this component is a GraphScreenComponent; any other component fails the
    // cast.
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    activity.fragmentFactory = ProviderFragmentFactory(
        mapOf<Class<out Fragment>, Provider<Fragment>>(
            ShopifyOptionDialog::class.java to
                ShopifyOptionDialogFactory(CouponViewModelProvider(appComponent.dataRepositoryProvider)) as Provider<Fragment>
        )
    )
    // Each call of inject builds a new view model, so injecting twice replaces the screen's model.
    activity.shopifyProductCollectionPageActivityViewModelFactory =
        SingleViewModelFactory(ProductCartViewModel(appComponent.dataRepositoryProvider.get()))
    activity.trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent)
}
