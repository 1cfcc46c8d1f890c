/*
 * Wires the product activity from the app graph. The checkout and product view models are built
 * immediately with get() and captured, rather than kept behind providers. So the cart sheet's
 * lambda providers, the activity's factory and its shop factory all hold the same two instances
 * from this injection. The payment form entry uses the shared holder instance of its provider.
 */
package com.ralrorix.zallenor.ui.shop

import android.content.Context
import androidx.fragment.app.Fragment
import app.animation.ProviderFragmentFactory
import app.core.PaymentOptionsFragmentProvider
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent
import app.di.factories.AccountViewModelFactory
import app.di.factories.DataViewModelFactory
import app.di.factories.PlaceholderModel
import app.di.factories.SupportModel
import app.di.factories.WrappedViewModelFactory
import app.shop.ui.ShopCartFragmentFactory
import app.ui.extensions.wrapViewModel
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment
import com.ralrorix.zallenor.ui.storefront.fragmentFactory
import javax.inject.Provider

/**
 * The product screen's injection (`activityComponent().inject(this)`, from `setupViews`, before
 * `super.onCreate`): its checkout (plans and payments) and product view models, the fragment factory
 * of the payment form and the cart sheet, and the event tracker, as the shop screen wires them.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComponent.inject(activity: ProductActivity) {
    // The cast only works for a GraphScreenComponent; any other ScreenComponent throws before any
    // field is set.
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    val checkoutModule = SupportModel()
    val shopModule = PlaceholderModel()
    // get() builds one checkout view model now; the ShopCartFragment lambdas below return this
    // instance instead of asking the factory again.
    val checkoutViewModel = AccountViewModelFactory(
        checkoutModule,
        appComponent.dataRepositoryProvider,
        appComponent.gameRepositoryProvider,
        appComponent.appProvider as Provider<Context>
    ).get()
    // Built once in the same way, so the cart sheet and the activity's shop factory share this
    // product view model.
    val productViewModel = DataViewModelFactory(shopModule, appComponent.shopRepositoryProvider).get()
    activity.fragmentFactory = ProviderFragmentFactory(
        mapOf<Class<out Fragment>, Provider<Fragment>>(
            RazorPayPaymentOptionsFragment::class.java to
                PaymentOptionsFragmentProvider.Holder.instance as Provider<Fragment>,
            ShopCartFragment::class.java to
                ShopCartFragmentFactory(Provider { productViewModel }, Provider { checkoutViewModel }) as Provider<Fragment>
        )
    )
    // wrapViewModel is given the same checkoutModule the view model was built with, keeping the
    // module and the instance paired as in the shop factory below.
    activity.factory = checkoutModule.wrapViewModel(checkoutViewModel)
    activity.shopFactory = WrappedViewModelFactory.create(shopModule, productViewModel)
    activity.trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent)
}
