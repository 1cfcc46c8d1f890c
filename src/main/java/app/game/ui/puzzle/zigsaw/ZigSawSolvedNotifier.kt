/*
 * When solved, makes the fragment's title visible, but only while its view binding exists.
 */
package app.game.ui.puzzle.zigsaw

import android.view.View
import com.ralrorix.game.ui.puzzle.ZigSawFragment

class ZigSawSolvedNotifier(private val fragment: ZigSawFragment) : PuzzlePartAdapter.OnSolvedCallback {
  override fun onSolved() {
    fragment.viewLifecycleHelper.binding?.title?.visibility = View.VISIBLE
  }
}
