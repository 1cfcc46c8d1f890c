package app.game.ui.puzzle.zigsaw

import com.ralrorix.game.ui.puzzle.PuzzleFragment.ViewModelDelegate

/**
 * Gets the ViewModel class name for the fragment
 */
class ViewModelClassNameProvider(private val viewModelArgs: ViewModelDelegate) : () -> String {
  /**
   * Returns the fully qualified class name of the delegate's ViewModel.
   */
  override fun invoke(): String {
    return viewModelArgs.viewModelClass.java.name
  }
}
