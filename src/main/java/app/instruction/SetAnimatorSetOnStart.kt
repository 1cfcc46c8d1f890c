/*
 * Start listener that puts a given AnimatorSet into the SparkleView's currentAnimator. Repeat, end
 * and cancel do nothing.
 */
package app.instruction

import android.animation.Animator
import android.animation.AnimatorSet

class SetAnimatorSetOnStart(val host:SparkleView, val animatorSet: AnimatorSet) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // It stores the whole set passed to the constructor, not the animation argument.
        host.currentAnimator=animatorSet
    }

}
