package app.game.ui.puzzle.zigsaw

import com.ralrorix.core.domain.model.Puzzle
import com.ralrorix.game.ui.puzzle.ZigSawFragment

/**
 * Observes for when the puzzle was loaded.
 */
class ZigSawPuzzleLoadedObserver(
  private val fragment: ZigSawFragment
) : (Puzzle) -> Unit {
  /**
   * Receives each loaded puzzle; currently takes no action.
   */
  override fun invoke(puzzle: Puzzle) {
    // The loaded puzzle is not acted on here.
  }
}
