/*
 * Wires the product details screen: a fragment factory with no registered providers, a factory for
 * one cart coupon view model, and the tracker.
 */
package com.ralrorix.zallenor.ui.storefront

import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.cart.viewmodel.CartCouponViewModel
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent

/**
 * The product details screen's injection (`activityComponent().inject(this)`): its view model's
 * factory, the event tracker and a fragment factory (its add-to-cart toast needs nothing injected).
 */
fun ScreenComponent.inject(activity: ShopifyProductDetailsActivity) {
    // Any component other than GraphScreenComponent fails this cast.
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    activity.fragmentFactory = ProviderFragmentFactory(emptyMap())
    // The view model is built at injection, before the screen asks for it.
    activity.shopifyProductDetailsPageActivityViewModelFactory =
        SingleViewModelFactory(CartCouponViewModel(appComponent.dataRepositoryProvider.get()))
    activity.trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent)
}
