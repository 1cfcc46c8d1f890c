/*
 * Builds ThemeFragmentViewModel when Mavericks invokes it with a state factory. The fragment's
 * activity and arguments go into a FragmentViewModelContext, and MavericksViewModelProvider
 * returns the instance stored under the class-name key.
 */
package com.ralrorix.zallenor.ui.home.theme

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import kotlin.reflect.KClass
import app.home.adapter.ThemeFragmentState
import app.home.adapter.ThemeFragmentViewModel

// Creates the view model through Mavericks, scoped to the fragment and keyed by the view model class name.
class ViewModelFactory(
    private val fragment: Fragment,
    private val viewModelClass: KClass<ThemeFragmentViewModel>,
    private val keyClass: KClass<ThemeFragmentViewModel>
) : (MavericksStateFactory<ThemeFragmentViewModel, ThemeFragmentState>) -> ThemeFragmentViewModel {

    override fun invoke(
        stateFactory: MavericksStateFactory<ThemeFragmentViewModel, ThemeFragmentState>
    ): ThemeFragmentViewModel {
        val createViewModelMethod = MavericksViewModelProvider
        val viewModelClazz = viewModelClass.java
        // Throws IllegalStateException if the fragment is not attached, so the view model must
        // first be read after attachment, as onStart does.
        val fragmentActivity = fragment.requireActivity()
        val args = fragment._fragmentArgsProvider()
        val viewModelContext = FragmentViewModelContext(fragmentActivity, args, fragment)
        // With this fixed key, later requests from the same owner get the stored instance rather
        // than a new one.
        val key = keyClass.java.name
        return createViewModelMethod.get(
            viewModelClazz,
            ThemeFragmentState::class.java,
            viewModelContext,
            key,
            initialStateFactory = stateFactory
        )
    }

}
