/*
 * Rebuilds the root spinner from each root's title whenever roots are published, then moves the
 * selection to the root whose id matches selectedRootId.
 */
package app.games.ui

import app.ui.adapters.LevelSpinnerAdapter
import com.ralrorix.core.domain.model.GameRoot
import com.ralrorix.game.ui.gamelist.GameCategoryFragment

class RootSpinnerObserver(
    private val fragment: GameCategoryFragment,
    private val viewModel: GameRootViewModel
) : (List<GameRoot>) -> Unit {
    override fun invoke(roots: List<GameRoot>) {
        fragment.binding?.spinner?.let { spinner ->
            roots.map { it.title }.let {
                LevelSpinnerAdapter(
                    fragment.requireContext(),
                    it
                ).also { spinner.adapter = it }
            }
        }
        // With no match, for example when selectedRootId is null, the index is -1 and setSelection
        // is skipped.
        val selected = roots.indexOfFirst { item -> item.id == viewModel.selectedRootId }
        if (selected != -1)
            fragment.binding?.spinner?.setSelection(selected)
    }

}
