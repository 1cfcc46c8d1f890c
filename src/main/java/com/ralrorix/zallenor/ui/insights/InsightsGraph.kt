/*
 * Gives the insights activity a fragment factory for its weekly and lifetime report fragments.
 * Both entries get the same insights view model provider, plus the graph's preferences and tracker
 * providers. Nothing is taken from any provider here, so neither fragment's view model or
 * repository exists at injection time.
 */
package com.ralrorix.zallenor.ui.insights

import app.animation.ProviderFragmentFactory
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent
import app.insights.InsightsViewModelProvider
import app.insights.UserInsightsFactory
import app.insights.UserInsightsViewModel
import app.insights2.LifetimeInsightsFragmentFactory
import app.insights2.WeeklyInsightsFragmentProvider
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment
import javax.inject.Provider

/**
 * Hands the insights screen (`AppInjector.from(this).activityComponent().inject(this)`) the
 * fragment factory that builds its weekly and lifetime reports with the insights view model, the
 * preferences and the tracker.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComponent.inject(activity: InsightsActivity) {
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    // This provider is built once and shared by both fragment entries, instead of one per entry.
    val insightsViewModelProvider = InsightsViewModelProvider(
        UserInsightsFactory(), appComponent.dataRepositoryProvider
    ) as Provider<UserInsightsViewModel>
    activity.fragmentFactory = ProviderFragmentFactory(
        mapOf(
            WeeklyInsightsFragment::class.java to WeeklyInsightsFragmentProvider(
                insightsViewModelProvider, appComponent.prefsProvider, appComponent.trackEventHelperProvider
            ),
            LifetimeInsightsFragment::class.java to LifetimeInsightsFragmentFactory(
                insightsViewModelProvider, appComponent.prefsProvider, appComponent.trackEventHelperProvider
            )
        )
    )
}
