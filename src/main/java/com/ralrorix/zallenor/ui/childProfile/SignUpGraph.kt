/*
 * Fills the sign-up activity's view model factory: both repositories are taken from their
 * providers once, at injection, and the single OnboardingViewModel built from them is wrapped in
 * the factory.
 */
package com.ralrorix.zallenor.ui.childProfile

import app.animation.SingleViewModelFactory
import app.childprofile.listeners.OnboardingViewModel
import app.di.component.AppComponentImpl
import app.di.component.ScreenComponent

/**
 * The sign-up screen's injection (`activityComponent().inject(this)`): its view model is built
 * from the graph's sign-in service and app repository, as ChildDetailsActivity builds its own.
 */
fun ScreenComponent.inject(activity: SignUpActivity) {
    val appComponent = (this as AppComponentImpl.GraphScreenComponent).appComponent
    activity.factory = SingleViewModelFactory(
        OnboardingViewModel(
            appComponent.loginRepositoryProvider.get(),
            appComponent.dataRepositoryProvider.get()
        )
    )
}
