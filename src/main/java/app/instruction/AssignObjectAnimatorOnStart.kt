/*
 * Listener that, when an animation starts, stores a fixed ObjectAnimator as the SparkleView's
 * currentAnimator. Its other callbacks do nothing.
 */
package app.instruction

import android.animation.Animator
import android.animation.ObjectAnimator

class AssignObjectAnimatorOnStart(val host:SparkleView, val animator: ObjectAnimator) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // Stores the animator given to the constructor, not the animation argument.
        host.currentAnimator=animator
    }

}
