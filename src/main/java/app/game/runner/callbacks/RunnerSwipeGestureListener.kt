/*
 * Turns swipes into character moves and tutorial progress. With SWIPE mechanics, up and down move
 * the character between steps 1 and 3. With JUMP mechanics, up starts a jump and down cuts it
 * short. During the tutorial, input is ignored while a step is playing. While the tutorial is
 * paused, only the swipe that step expects is taken, and that swipe resumes the game and hides the
 * touch overlay.
 */
package app.game.runner.callbacks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.animation.hideView
import app.game.callbacks.SwipeGestureListener
import app.game.model.PlayerState
import app.game.model.GestureType
import app.instruction.ClearAnimatorOnEnd
import app.instruction.NullifyAnimatorOnEnd
import app.instruction.DropAnimatorOnEnd
import app.instruction.ResetAnimatorOnEnd
import app.instruction.SetAnimatorOnStart
import app.instruction.SetAnimatorSetOnStart
import app.instruction.SetObjectAnimatorOnStart
import app.instruction.AssignObjectAnimatorOnStart
import com.ralrorix.game.ui.runnergame.RunnerGameFragment

class RunnerSwipeGestureListener(
    private val fragment: RunnerGameFragment,
    context: Context
) : SwipeGestureListener(context) {
    override fun onSwipeUp() {
        // Every swipe up is dropped while a tutorial step is running.
        if (fragment.viewModel.state == PlayerState.TUTORIAL_INPROGRESS) return
        // While paused, swipe up is accepted only at tutorial steps 0 and 2.
        if (fragment.viewModel.state == PlayerState.TUTORIAL_ONHOLD && fragment.tutorialStep != 0 && fragment.tutorialStep != 2) return
        if (fragment.viewModel.state == PlayerState.TUTORIAL_ONHOLD) {
            fragment.viewModel.state = PlayerState.TUTORIAL_INPROGRESS
            fragment.resumeGame()
            fragment.viewLifeCycleHelper.binding?.touchLayout?.hideView()
            // Step 0 advances only under JUMP mechanics, and step 2 advances under either
            // mechanic.
            if ((fragment.viewModel.mechanics == GestureType.JUMP &&
                        fragment.tutorialStep == 0) ||
                fragment.tutorialStep == 2
            ) fragment.onTutorialStep(fragment.tutorialStep + 1)
        }
        when (fragment.viewModel.mechanics) {
            GestureType.SWIPE -> {
                val character = fragment.characterObject
                // Up lowers the step, clamped to the range: from 2 it goes to 1, and from 1 it
                // stays at 1.
                val newStep = (character.step - 1).coerceIn(1, 3)

                // A zero offset skips both the animation and the step change.
                if (character.stepOffset(newStep) != 0f) {
                    // The offset is added to the current translation, so each move is relative to
                    // where the character already sits.
                    val colAnimation = ObjectAnimator.ofFloat(
                        character.view, "translationY",
                        character.view.translationY + character.stepOffset(newStep)
                    )
                    // A lane change takes 150 ms.
                    colAnimation.duration = 150
                    colAnimation.addListener(
                        SetObjectAnimatorOnStart(character, colAnimation)
                    )
                    colAnimation.addListener(
                        DropAnimatorOnEnd(character)
                    )
                    colAnimation.start()
                    character.step = newStep
                }
            }
            GestureType.JUMP -> {
                val character = fragment.characterObject
                // A new jump starts only while currentAnimator is null.
                if (character.currentAnimator == null) {
                    // The character rises by counter over 550 ms, slowing down, then falls back to
                    // 0 over 550 ms, speeding up, for 1100 ms in all.
                    val transitionIn = ObjectAnimator.ofFloat(
                        character.view, "translationY",
                        -character.counter.toFloat()
                    )
                    transitionIn.interpolator = DecelerateInterpolator()
                    transitionIn.duration = 550
                    val transitionOut = ObjectAnimator.ofFloat(
                        character.view, "translationY", 0f
                    )
                    transitionOut.interpolator = AccelerateInterpolator()
                    transitionOut.duration = 550
                    val animatorSet = AnimatorSet()
                    animatorSet.playSequentially(transitionIn, transitionOut)
                    animatorSet.addListener(
                        SetAnimatorSetOnStart(character, animatorSet)
                    )
                    animatorSet.addListener(
                        ResetAnimatorOnEnd(character)
                    )
                    animatorSet.start()
                }
            }
        }
    }

    override fun onSwipeDown() {
        if (fragment.viewModel.state == PlayerState.TUTORIAL_INPROGRESS) return
        // While paused, swipe down is accepted only at tutorial step 1.
        if (fragment.viewModel.state == PlayerState.TUTORIAL_ONHOLD && fragment.tutorialStep != 1) return
        if (fragment.viewModel.state == PlayerState.TUTORIAL_ONHOLD) {
            fragment.viewModel.state = PlayerState.TUTORIAL_INPROGRESS
            fragment.resumeGame()
            fragment.viewLifeCycleHelper.binding?.touchLayout?.hideView()
            if (fragment.tutorialStep == 2) fragment.onTutorialStep(fragment.tutorialStep + 1)
        }
        when (fragment.viewModel.mechanics) {
            GestureType.SWIPE -> {
                val character = fragment.characterObject
                // Down raises the step, clamped to the range: from 2 it goes to 3, and from 3 it
                // stays at 3.
                val newStep = (character.step + 1).coerceIn(1, 3)

                if (character.stepOffset(newStep) != 0f) {
                    val colAnimation = ObjectAnimator.ofFloat(
                        character.view, "translationY",
                        character.view.translationY + character.stepOffset(newStep)
                    )
                    colAnimation.duration = 150
                    colAnimation.addListener(
                        SetAnimatorOnStart(character, colAnimation)
                    )
                    colAnimation.addListener(
                        ClearAnimatorOnEnd(character)
                    )
                    colAnimation.start()
                    character.step = newStep
                }
            }
            GestureType.JUMP -> {
                val character = fragment.characterObject
                // Only a running jump set is cut short: it is cancelled, and the character returns
                // to 0 within 100 ms.
                if (character.currentAnimator is AnimatorSet) {
                    character.currentAnimator?.cancel()
                    val restore = ObjectAnimator.ofFloat(
                        character.view, "translationY",
                        0f
                    )
                    restore.duration = 100
                    restore.addListener(
                        AssignObjectAnimatorOnStart(character, restore)
                    )
                    restore.addListener(
                        NullifyAnimatorOnEnd(character)
                    )
                    restore.start()
                }
            }
        }
    }
}
