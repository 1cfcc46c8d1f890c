package app.games.ui

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.GameRoot
import io.reactivex.functions.Function

class ChildAgeMapper(
    private val gameRoots: MutableList<GameRoot>,
    private val viewModel: GameRootViewModel
) : Function<Child, Unit> {
    /**
     * Picks the root for the child's age and then publishes the roots sorted for display.
     */
    override fun apply(t: Child) {
        val age = t.getChildAge()
        // First root whose age range [min, max) contains the child's age; max is optional
        val index = gameRoots.indexOfFirst { item ->
            age >= item.age[0].toInt() &&
                (item.age.getOrNull(1) == null || age < item.age[1].toInt())
        }
        // If no root matches, indexOfFirst gives -1 and the selection is left as it is.
        if (index >= 0) viewModel.selectedRootId = gameRoots[index].id
        // postValue lets this run off the main thread.
        viewModel.gameRoots.postValue(gameRoots.sortedWith(DisplayPositionComparator()))
    }

}
