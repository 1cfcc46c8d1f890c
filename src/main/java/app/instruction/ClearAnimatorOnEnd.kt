/*
 * Listener that sets the SparkleView's currentAnimator back to null when an animation ends. Its
 * other three callbacks are empty.
 */
package app.instruction

import android.animation.Animator

class ClearAnimatorOnEnd(val host: SparkleView) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Also runs after a cancel, since Android ends a cancelled animator too.
        host.currentAnimator=null
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
