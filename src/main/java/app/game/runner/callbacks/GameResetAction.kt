/*
 * Function object that closes the game by calling the fragment's onClose.
 */
package app.game.runner.callbacks

import com.ralrorix.game.ui.runnergame.RunnerGameFragment

class GameResetAction(
    private val fragment: RunnerGameFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onClose()
    }
}
