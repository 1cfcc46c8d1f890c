/*
 * Fills the badges activity's fields from the app graph. The screen component is cast back to its
 * concrete graph class so that the app-wide providers can be reached. The badges view model is
 * built immediately from the current data repository. The description dialog's provider is instead
 * handed providers, for the prompt view model and the tracker, rather than built objects.
 */
package com.ralrorix.zallenor.ui.badges

import androidx.fragment.app.Fragment
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.badges.BadgeDescriptionDialogProvider
import app.badges.BadgesViewModel
import app.badges.PromptViewModel
import app.badges.PromptViewModelModule
import app.badges.RewardsViewModelProvider
import app.di.component.AppComponent
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent
import javax.inject.Provider

/**
 * The badges screen's sub-graph (`ComponentInjector.inject(this).zoneSubcomponent().inject(this)`):
 * the screens' sub-graph of the app graph.
 */
fun AppComponent.zoneSubcomponent(): ScreenComponent = activityComponent()

/**
 * Hands the badges screen its tracker, the factory of its view model and the fragment factory that
 * builds the badge description dialog with its prompt view model.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComponent.inject(activity: BadgesActivity) {
    // The cast only succeeds when this component is a GraphScreenComponent; any other
    // ScreenComponent throws a ClassCastException here, before any field of the activity is set.
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    activity.trackEventHelper = AppComponentImpl.trackEventHelper(appComponent)
    activity.badgesViewModalFactory =
        SingleViewModelFactory(BadgesViewModel(appComponent.dataRepositoryProvider.get()))
    // This is a provider, not a view model, so nothing is built from the data repository until the
    // dialog's provider asks for it.
    val promptViewModelProvider = RewardsViewModelProvider(
        PromptViewModelModule(), appComponent.dataRepositoryProvider
    ) as Provider<PromptViewModel>
    activity.fragmentFactory = ProviderFragmentFactory(
        mapOf(
            BadgeDescriptionDialog::class.java to BadgeDescriptionDialogProvider(
                promptViewModelProvider, appComponent.trackEventHelperProvider
            ) as Provider<Fragment>
        )
    )
}
