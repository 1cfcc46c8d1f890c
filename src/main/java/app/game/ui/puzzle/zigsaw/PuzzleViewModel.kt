/*
 * Mavericks view model over PuzzleState, built through a companion factory that delegates to the
 * shared ViewModelFactory.
 */
package app.game.ui.puzzle.zigsaw

import app.data.DataRepository
import app.di.provider2.ViewModelFactory
import com.airbnb.mvrx.MavericksViewModelFactory

/**
 * Manages the data for the Puzzle screen.
 */
class PuzzleViewModel(dataRepository: DataRepository, initialState: PuzzleState) :
  com.airbnb.mvrx.BaseMvRxViewModel<PuzzleState>(initialState) {
  /**
   * Mavericks looks up this companion to create the view model, and the delegate creates it for
   * the PuzzleViewModel class.
   */
  companion object PuzzleViewModelFactory : MavericksViewModelFactory<PuzzleViewModel, PuzzleState> by ViewModelFactory(PuzzleViewModel::class.java)
}
