/*
 * Listener that empties the SparkleView's currentAnimator slot once an animation finishes. Repeat,
 * cancel and start are ignored.
 */
package app.instruction

import android.animation.Animator

class DropAnimatorOnEnd(val host:SparkleView) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancel reaches this too, because Android calls onAnimationEnd after onAnimationCancel.
        host.currentAnimator=null
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
