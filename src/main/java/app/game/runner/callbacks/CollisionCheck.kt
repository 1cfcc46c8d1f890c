/*
 * Decides whether one sliding panel at a given scroll offset overlaps the character and, on a hit,
 * posts the outcome to the UI thread. A window on the offset is checked first, so the box test
 * only runs while the panel is near the character horizontally.
 */
package app.game.runner.callbacks

import android.view.View
import android.widget.FrameLayout
import app.instruction.SlidingPanel
import com.ralrorix.game.ui.runnergame.RunnerGameFragment
import kotlin.math.abs

class CollisionCheck(
    private val holder: SlidingPanel,
    private val fragment: RunnerGameFragment,
    private val offsetX: Float
) {
    fun check() {
        if (holder.view.visibility != View.VISIBLE) return

        val characterHolder = fragment.characterObject
        val charX = (characterHolder.view as FrameLayout).x
        val charWidth = (characterHolder.view as FrameLayout).width

        // Window example: width 1080, character x 54 and character width 300 accept 726 ≤
        // |offsetX| ≤ 1026.
        val collectibleComingSoon =
            abs(offsetX) >= fragment.horizontalOffset - charX - charWidth
        val collectibleDisappearing = abs(offsetX) <= fragment.horizontalOffset - charX

        if (!(collectibleComingSoon && collectibleDisappearing)) return

        val characterView = fragment.characterObject.view

        val left = holder.view.x
        val right = holder.view.x + holder.view.width
        val top = holder.view.y
        val bottom = holder.view.y + holder.view.height

        // Only the middle third of the character counts as a hit area
        val touchableLeft = characterView.x + characterView.width / 3
        val touchableRight = characterView.x + characterView.width * 2 / 3
        val touchableTop = characterView.y + characterView.height / 3
        val touchableBottom = characterView.y + characterView.height * 2 / 3

        // The comparisons are strict, so boxes that only share an edge do not count as touching.
        val toTouch = right > touchableLeft &&
                left < touchableRight &&
                top < touchableBottom &&
                bottom > touchableTop

        // No outcome is posted once the fragment has no activity.
        if (toTouch) fragment.getActivity()?.runOnUiThread(RunnerOutcomeRunnable(holder, fragment))
    }
}
