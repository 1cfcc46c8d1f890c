/*
 * Listener that, on animation start, assigns a fixed ObjectAnimator to the SparkleView's
 * currentAnimator. The other callbacks are empty.
 */
package app.instruction

import android.animation.Animator
import android.animation.ObjectAnimator

class SetObjectAnimatorOnStart(val host:SparkleView, val animator: ObjectAnimator) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // It uses the constructor's animator rather than the animation argument.
        host.currentAnimator=animator
    }

}
