/*
 * Hooks ThemeFragment's viewModel property into Mavericks by returning a Lazy built by the global
 * view model delegate factory, which is handed the supplied factory lambda.
 */
package com.ralrorix.zallenor.ui.home.theme

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory

import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import app.home.adapter.ThemeFragmentState
import app.home.adapter.ThemeFragmentViewModel

// Supplies the lazily created view model for the delegated property.
class ViewModelDelegate(
    val viewModelClass: KClass<ThemeFragmentViewModel>,
    viewModelResource: Boolean,
    private val factory: (MavericksStateFactory<ThemeFragmentViewModel, ThemeFragmentState>) -> ThemeFragmentViewModel,
    private val keyClass: KClass<ThemeFragmentViewModel>,
) : MavericksDelegateProvider<ThemeFragment, ThemeFragmentViewModel>() {

    /**
     * Kotlin calls this once per fragment instance, when the delegated property is initialised and
     * before any read.
     */
    override fun provideDelegate(
        thisRef: ThemeFragment,
        property: KProperty<*>
    ): Lazy<ThemeFragmentViewModel> {
        val context = thisRef
        val createViewModelMethod = Mavericks.viewModelDelegateFactory
        // The key lambda yields the class name, the same key ViewModelFactory builds, and the
        // state class is fixed to ThemeFragmentState.
        return createViewModelMethod.createLazyViewModel(
            context,
            property,
            viewModelClass,
            { keyClass.java.name },
            ThemeFragmentState::class,
            false,
            factory
        )
    }

}
