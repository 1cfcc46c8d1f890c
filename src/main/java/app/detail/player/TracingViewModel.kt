/*
 * Defines the player screen's view model on top of the shared tracing base class. The companion
 * object serves as the Mavericks factory that the library looks up. It passes both creation and
 * initial state to a Dagger-backed factory built for this class. The repository getter makes the
 * base class's dataRepository readable from outside.
 */
package app.detail.player

import app.core.state.TracingViewModel as BaseTracingViewModel
import app.data.DataRepository
import app.di.mavericks.DaggerViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory

class TracingViewModel(
  dataRepository: DataRepository,
  initialState: PlayerFragmentState
) :
  BaseTracingViewModel<PlayerFragmentState>(dataRepository, initialState) {

  /** The repository the favourites are read from (the Java steps read it by this name). */
  val repository: DataRepository get() = dataRepository

  /**
   * Mavericks finds view model factories through the companion object, so this object must stay
   * the companion for injection to work.
   */
  companion object TracingViewModelFactory : MavericksViewModelFactory<TracingViewModel, PlayerFragmentState> {
    private val delegate = DaggerViewModelFactory(TracingViewModel::class.java)

    override fun create(viewModelContext: ViewModelContext, state: PlayerFragmentState): TracingViewModel =
      delegate.create(viewModelContext, state)

    /**
     * A null result leaves Mavericks to build the state itself.
     */
    override fun initialState(viewModelContext: ViewModelContext): PlayerFragmentState? =
      delegate.initialState(viewModelContext)

    const val DEFAULT_FLAGS = 0
  }
}
