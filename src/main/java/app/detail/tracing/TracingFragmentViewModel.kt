/*
 * Defines the tracing fragment's view model on the shared tracing base class. Its companion object
 * is the Mavericks factory that the library looks up, and it hands both instance creation and
 * initial state to a Dagger-backed factory built for this class. A null initial state lets
 * Mavericks build the state itself.
 */
package app.detail.tracing

import app.core.state.TracingViewModel as BaseTracingViewModel
import app.data.DataRepository
import app.di.mavericks.DaggerViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory

class TracingFragmentViewModel(dataRepository: DataRepository, initialState: TracingFragmentState) :
  BaseTracingViewModel<TracingFragmentState>(dataRepository, initialState) {
  companion object TracingFragmentViewModelFactory :
    MavericksViewModelFactory<TracingFragmentViewModel, TracingFragmentState> {
    private val delegate = DaggerViewModelFactory(TracingFragmentViewModel::class.java)

    override fun create(viewModelContext: ViewModelContext, state: TracingFragmentState): TracingFragmentViewModel =
      delegate.create(viewModelContext, state)

    override fun initialState(viewModelContext: ViewModelContext): TracingFragmentState? =
      delegate.initialState(viewModelContext)
  }
}
