/*
 * Builds the runner scene once the container view has a size: first six game objects, then the
 * character view, sized and placed by the gesture mechanics. The character is stored on the
 * fragment, where collision checks and swipe handling read it, and only after that does observing
 * load states begin.
 */
package app.game.runner.callbacks

import android.graphics.Point
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import app.game.model.GestureType
import app.instruction.SparkleView
import app.ui.binding3.GameOverlayBinding
import com.ralrorix.game.ui.runnergame.RunnerGameFragment
import kotlin.math.min

class CharacterSetupRunnable(
    private val view: View,
    private val fragment: RunnerGameFragment,
    private val binding: GameOverlayBinding
) : Runnable {
    override fun run() {

        // Reads the measured width, which stays 0 until layout has run.
        fragment.horizontalOffset = view.width
        // Each pass adds two objects with the same i, giving six in total, two each for 1, 2 and
        // 3.
        for (i in 1..3) {
            fragment.gameObjects.add(
                RunnerGameFragment.createGameObject(
                    fragment,
                    i,
                    binding.gameFrame
                )
            )
            fragment.gameObjects.add(
                RunnerGameFragment.createGameObject(
                    fragment,
                    i,
                    binding.gameFrame
                )
            )
        }

        val frame = binding.gameFrame
        // With gameHeight 900, SWIPE gives size 300 and y 300 + itemSize, while JUMP gives size
        // 450 and y 405 + itemSize.
        val size = when (fragment.viewModel.mechanics) {
            GestureType.SWIPE -> fragment.gameHeight / 3
            GestureType.JUMP -> (fragment.gameHeight * 0.5).toInt()
        }
        val y = when (fragment.viewModel.mechanics) {
            GestureType.SWIPE -> fragment.gameHeight / 2 - size / 2 + RunnerGameFragment.itemSize
            GestureType.JUMP -> (fragment.gameHeight * 0.7 - size / 2).toInt() + RunnerGameFragment.itemSize
        }

        // The character starts at 5% of the width, for example x 54 for a width of 1080.
        val x = (fragment.horizontalOffset * 0.05).toInt()
        val position = Point(x, y)
        val characterSize = Size(size, size)
        val character = SparkleView(fragment.requireContext())
        val params = FrameLayout.LayoutParams(characterSize.width, characterSize.height)
        params.setMargins(position.x, position.y, 0, 0)
        character.buildLayout()
        character.view.layoutParams = params
        frame.addView(character.view)
        frame.clipToOutline = false

        character.width = frame.height - RunnerGameFragment.itemSize
        // The JUMP swipe moves the character up by this amount; size 300 at y 400 gives 475, and
        // the value never exceeds 600.
        character.counter =
            min(characterSize.height / 4 + position.y, 600)
        fragment.characterObject = character

        fragment.viewModel.loadStates.observe(
            fragment.viewLifecycleOwner,
            RunnerStateObserver(fragment)
        )
    }
}
