/*
 * Wires the parent zone activity from the app graph. The checkout and product view models are
 * wrapped in DoubleCheck, so each is made at most once per injection. The same instance therefore
 * reaches both the activity's factories and the fragments that ask those providers. Some fragments
 * need the fragment factory that builds them, so a DelegateFactory is passed into the map and
 * pointed at the finished factory afterwards. That has to happen before any fragment is made. The
 * other view models go to the fragments as providers.
 */
package com.ralrorix.zallenor.ui.privoza

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.batch.adapter.PaymentPlanAdapter
import app.batch.adapter.WatchedContentAdapter
import app.core.PaymentOptionsFragmentProvider
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent
import app.di.factories.AccountViewModelFactory
import app.di.factories.DataViewModelFactory
import app.di.factories.LiveClassItemListener
import app.di.factories.LiveClassListItem
import app.di.factories.PlaceholderModel
import app.di.factories.ScheduleViewModelFactory
import app.di.factories.SupportModel
import app.di.factories.WrappedViewModelFactory
import app.home.HomeViewModel
import app.insights.InsightsViewModelProvider
import app.insights.UserInsightsFactory
import app.insights.UserInsightsViewModel
import app.payment.viewmodel.NonRecurringViewModel
import app.payment.viewmodel.ProductViewModel
import app.privoza.listeners.ChildProfileFragment_Factory
import app.privoza.listeners.CourseEnrollModule
import app.privoza.listeners.DataRepositoryProviderFactory
import app.privoza.listeners.LiveClassDetailsFragmentFactory
import app.privoza.listeners.LiveClassPackageDetailsFragment_Factory
import app.privoza.listeners.SubscriptionFragmentFactory
import app.ui.avatar.AvatarViewModelProvider
import app.ui.avatar.ChangeAvatarDialogFragmentFactory
import com.google.common.collect.ImmutableMap
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The parent zone's sub-graph as the app graph hands it out
 * (`settingsComponent.create().injectPrivoZa(this)`).
 */
fun LiveClassItemListener.create(): ScreenComponent =
    (this as AppComponentImpl.PrivoZaComponentFactoryImpl).create()

/**
 * Injects [activity] from the app graph: one checkout (plans and payments) and one product view
 * model for the screen, shared by the activity and its fragments; the fragment factory that makes
 * the child profile, plans, live class details and payment form fragments with their dependencies; the
 * tracker. Runs before `super.onCreate`, so fragments restored there are made by this factory too.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComponent.injectPrivoZa(activity: PrivoZaActivity) {
    // The cast only works for a GraphScreenComponent; any other ScreenComponent throws before
    // anything is injected.
    val graph = (this as AppComponentImpl.GraphScreenComponent).appComponent
    // supportModel feeds only the checkout view model; placeholderModel feeds both the product
    // view model and the activity's shop factory.
    val supportModel = SupportModel()
    val placeholderModel = PlaceholderModel()
    // DoubleCheck.provider memoizes: the first get builds the NonRecurringViewModel, and every
    // later get, from the activity or SubscriptionFragment's factory, returns that same one.
    val subscriptionViewModelProvider = DoubleCheck.provider(
        AccountViewModelFactory(supportModel, graph.dataRepositoryProvider, graph.gameRepositoryProvider,
            graph.appProvider as Provider<Context>) as Provider<NonRecurringViewModel>
    )
    // This is memoized the same way, so the activity's shop factory and any later get share one
    // ProductViewModel.
    val productViewModelProvider = DoubleCheck.provider(
        DataViewModelFactory(placeholderModel, graph.shopRepositoryProvider) as Provider<ProductViewModel>
    )
    val trackerProvider = graph.trackEventHelperProvider
    // A plain lambda provider: each get builds a new HomeViewModel from the repositories' current
    // values, with no caching, unlike the two above.
    val homeViewModelProvider = Provider { HomeViewModel(graph.dataRepositoryProvider.get(), graph.gameRepositoryProvider.get()) }
    val insightsViewModelProvider =
        InsightsViewModelProvider(UserInsightsFactory(), graph.dataRepositoryProvider) as Provider<UserInsightsViewModel>
    // The child profile opens the avatar dialog through the same factory that makes it.
    val fragmentFactoryProvider = DelegateFactory<ProviderFragmentFactory>()
    // Guava's ImmutableMap builder throws at build() on a duplicate key, so each fragment class
    // may be put only once.
    val fragments = ImmutableMap.builder<Class<out Fragment>, Provider<Fragment>>()
        .put(ChildProfileFragment::class.java, ChildProfileFragment_Factory(homeViewModelProvider,
            insightsViewModelProvider, Provider { WatchedContentAdapter() }, trackerProvider,
            fragmentFactoryProvider) as Provider<Fragment>)
        .put(SubscriptionFragment::class.java, SubscriptionFragmentFactory(subscriptionViewModelProvider,
            Provider { PaymentPlanAdapter() }, trackerProvider) as Provider<Fragment>)
        .put(ChangeAvatarDialogFragment::class.java,
            ChangeAvatarDialogFragmentFactory(AvatarViewModelProvider(graph.dataRepositoryProvider)) as Provider<Fragment>)
        .put(RazorPayPaymentOptionsFragment::class.java, PaymentOptionsFragmentProvider.Holder.instance as Provider<Fragment>)
        .put(LiveClassDetailsFragment::class.java, LiveClassDetailsFragmentFactory(
            ScheduleViewModelFactory(LiveClassListItem(), graph.dataRepositoryProvider) as Provider<app.payment.viewmodel.RecurringViewModel>,
            fragmentFactoryProvider, trackerProvider) as Provider<Fragment>)
        .put(LiveClassPackageDetailsFragment::class.java, LiveClassPackageDetailsFragment_Factory(
            DataRepositoryProviderFactory(CourseEnrollModule(), graph.dataRepositoryProvider), trackerProvider) as Provider<Fragment>)
        .build()
    // The map is fixed from here on; any fragment class not listed in it is outside this factory's
    // entries.
    val fragmentFactory = ProviderFragmentFactory(fragments)
    // ChildProfileFragment and LiveClassDetailsFragment receive fragmentFactoryProvider; a
    // DelegateFactory with no delegate throws on get, so this must run before either fragment is
    // built.
    DelegateFactory.setDelegate(fragmentFactoryProvider, Provider { fragmentFactory })
    // This is the same instance that fragmentFactoryProvider now returns, so fragments made by
    // other fragments also go through this map.
    activity.supportFragmentManager.fragmentFactory = fragmentFactory
    // The first get here builds the checkout view model, and SubscriptionFragment's provider later
    // returns this same instance.
    activity.factory = SingleViewModelFactory(subscriptionViewModelProvider.get())
    // placeholderModel is the one the product view model was built with, paired with the memoized
    // ProductViewModel.
    activity.shopFactory = WrappedViewModelFactory.create(placeholderModel, productViewModelProvider.get())
    activity.trackEventHelper = AppComponentImpl.trackEventHelperOf(graph)
}
