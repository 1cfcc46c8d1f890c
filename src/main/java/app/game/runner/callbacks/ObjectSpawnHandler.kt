/*
 * Receives a panel and its offset and runs a CollisionCheck for them in a coroutine on the IO
 * dispatcher, scoped to the activity's lifecycle.
 */
package app.game.runner.callbacks

import androidx.lifecycle.lifecycleScope
import app.instruction.SlidingPanel
import com.ralrorix.game.ui.runnergame.RunnerGameFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObjectSpawnHandler(
    private val fragment: RunnerGameFragment
) : (SlidingPanel, Float) -> Unit {
    override fun invoke(gameObject: SlidingPanel, offsetX: Float) {
        // Nothing runs when the fragment is not attached to an activity.
        fragment.getActivity()?.lifecycleScope?.launch(Dispatchers.IO) {
            CollisionCheck(gameObject, fragment, offsetX).check()
        }
    }
}
