package app.game.ui.puzzle.zigsaw

import app.game.core.data.DataRepository
import app.di.provider2.ViewModelFactory
import g.c.a.l0

/**
 * Manages the data for the Puzzle screen.
 */
class PuzzleViewModel(dataRepository: DataRepository, initialState: PuzzleState) :
  g.c.a.a<PuzzleState>(initialState) {
  /**
   * Companion acts as the state factory, delegating creation to ViewModelFactory for this class.
   */
  companion object PuzzleViewModelFactory : l0<PuzzleViewModel, PuzzleState> by ViewModelFactory(PuzzleViewModel::class.java)
}
