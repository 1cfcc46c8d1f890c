/*
 * Contract for building a Mavericks view model VM from a state S.
 */
package app.di

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksState

interface ViewModelCreator<VM : MavericksViewModel<S>, S : MavericksState> {

    fun createViewModel(state: S): VM
}
