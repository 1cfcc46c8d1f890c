/*
 * When the puzzle is solved, shows a "Hurray!" message, but only while the fragment has an
 * activity.
 */
package app.game.ui.puzzle.zigsaw

import app.animation.showMessage
import com.ralrorix.game.ui.puzzle.PuzzleFragment

class PuzzleSolvedNotifier(private val fragment: PuzzleFragment) : PuzzlePartAdapter.OnSolvedCallback {
  override fun onSolved() {
    fragment.activity?.showMessage(title = "Hurray!")
  }
}
