/*
 * Listener that resets the SparkleView's currentAnimator to null when an animation ends. It
 * ignores start, repeat and cancel.
 */
package app.instruction

import android.animation.Animator

class ResetAnimatorOnEnd(val host: SparkleView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // This is reached after a cancel too, since Android ends cancelled animators.
        host.currentAnimator=null
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
