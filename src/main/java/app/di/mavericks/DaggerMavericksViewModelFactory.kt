/*
 * Mavericks view model factory that builds view models from the app's component. It takes the
 * component from the Application, finds the creator registered for its view model class and passes
 * that creator the initial state.
 */
package app.di.mavericks

import app.common.componentOf
import app.di.ViewModelCreator
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class DaggerMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    val viewModelClass: Class<VM>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val component = viewModelContext.app<android.app.Application>().componentOf()

        @Suppress("UNCHECKED_CAST")
        val viewModelCreator = component.viewModelProviders[viewModelClass] as ViewModelCreator<VM, S>?

        return viewModelCreator?.createViewModel(state)
            ?: throw NullPointerException("null cannot be cast to non-null type VM of com.ralrorix.zallenor.di.DaggerMavericksViewModelFactory.createViewModel")
    }
}
