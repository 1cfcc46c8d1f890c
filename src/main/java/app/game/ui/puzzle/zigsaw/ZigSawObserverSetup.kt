/*
 * Starts observing the loaded puzzle when called with the view model, for as long as the
 * fragment's view exists.
 */
package app.game.ui.puzzle.zigsaw

import app.core.observer.LiveDataObserver
import com.ralrorix.game.ui.puzzle.ZigSawFragment

/**
 * Observes the loaded puzzle for the fragment's view lifecycle.
 */
class ZigSawObserverSetup(
  private val fragment: ZigSawFragment
) : (PuzzleLoadingViewModel) -> Unit {
  override fun invoke(viewModel: PuzzleLoadingViewModel) {
    // The view lifecycle owner removes the observer when the view is destroyed, so it does not
    // fire after that.
    viewModel.puzzleLiveData.observe(
      fragment.viewLifecycleOwner,
      LiveDataObserver(ZigSawPuzzleLoadedObserver(fragment)))
  }
}
