/*
 * Fills the tracing categories activity's two factories from the app graph. The child view model
 * is built immediately from the current data repository and a tracker, and wrapped in a
 * single-instance factory. The fragment factory maps the subscription-ended modal and the avatar
 * picker, by class, to providers. Those providers hold the data repository provider rather than a
 * repository, so no view model for them is made during injection.
 */
package com.ralrorix.zallenor.ui.home.tracing

import androidx.fragment.app.Fragment
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent
import app.mirorix.listeners.StarsViewModel
import app.mirorix.listeners.ViewModelProvider
import app.tracing.category.TracingChildViewModel
import app.ui.adapters.SubscriptionEndedModalProvider
import app.ui.avatar.AvatarViewModelProvider
import app.ui.avatar.ChangeAvatarDialogFragmentFactory
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment
import javax.inject.Provider

/**
 * Hands the tracing categories screen (`activityComponent().inject(this)` in its setupViews) the
 * factory of its child view model and the fragment factory that builds its avatar picker and its
 * subscription-ended modal with their view models.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComponent.inject(activity: TracingCategoryActivity) {
    // The cast only works for a GraphScreenComponent; any other ScreenComponent throws before
    // either factory is set.
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    activity.tracingCategoryViewModelFactory = SingleViewModelFactory(
        TracingChildViewModel(appComponent.dataRepositoryProvider.get(), AppComponentImpl.trackEventHelper(appComponent))
    )
    // Each key is the exact fragment class the fragment manager will ask the factory for, so the
    // map needs one entry per dialog this screen shows.
    activity.fragmentFactory = ProviderFragmentFactory(
        mapOf(
            SubscriptionEndedModal::class.java to
                SubscriptionEndedModalProvider(ViewModelProvider(appComponent.dataRepositoryProvider) as Provider<StarsViewModel>) as Provider<Fragment>,
            ChangeAvatarDialogFragment::class.java to
                ChangeAvatarDialogFragmentFactory(AvatarViewModelProvider(appComponent.dataRepositoryProvider)) as Provider<Fragment>
        )
    )
}
