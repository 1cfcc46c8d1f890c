/*
 * Gives the picture list back the fragment's grid layout manager when invoked.
 */
package app.mimelia.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.DualListSimpleBinding
import com.ralrorix.game.ui.tapletter.MimeLiaFragment

/**
 * Runs when the pictures' list has grown to its height: lays the pictures out in the screen's grid
 * (a new task takes the list's layout manager away while the characters are tapped).
 */
class OptionsHiddenCallback(
    private val binding: DualListSimpleBinding,
    private val fragment: MimeLiaFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.optionsLayoutManager as? RecyclerView.LayoutManager)?.let {
            // A value that is null or not a LayoutManager is ignored; assigning only when the
            // manager differs leaves an attached one alone.
            if (binding.leftList.layoutManager !== it) binding.leftList.layoutManager = it
        }
    }
}
