/*
 * Listener that records a given ObjectAnimator as the SparkleView's currentAnimator at animation
 * start. The other callbacks are left empty.
 */
package app.instruction

import android.animation.Animator
import android.animation.ObjectAnimator

class SetAnimatorOnStart(val host:SparkleView, val animator: ObjectAnimator) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // The stored animator comes from the constructor, not from the callback argument.
        host.currentAnimator=animator
    }

}
