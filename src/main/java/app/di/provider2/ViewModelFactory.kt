/*
 * Mavericks factory whose initialState and create both return null, so Mavericks falls back to its
 * own default state and view model creation.
 */
package app.di.provider2

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class ViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(viewModelClass: Class<VM>) :
   MavericksViewModelFactory<VM, S> {
   override fun initialState(viewModelContext: ViewModelContext): S? = null

   override fun create(viewModelContext: ViewModelContext, state: S): VM? = null
}
