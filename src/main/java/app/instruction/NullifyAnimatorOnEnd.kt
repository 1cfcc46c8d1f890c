/*
 * Listener that nulls the SparkleView's currentAnimator on animation end. The remaining callbacks
 * are no-ops.
 */
package app.instruction

import android.animation.Animator

class NullifyAnimatorOnEnd(val host: SparkleView)  : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // This runs for cancelled animations as well, after their cancel callback.
        host.currentAnimator=null
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
