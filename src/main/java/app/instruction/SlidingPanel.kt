/*
 * Holds a full-size FrameLayout that shows one child view at a time. Each child slides left by
 * slideDistance over three seconds at constant speed. buildLayout must run first, because
 * childObject is lateinit and any reset or showChild before it throws. showChild swaps in the
 * child and starts an ObjectAnimator. The animator's update listener feeds onProgress, and its
 * start and end listeners fill and clear currentAnimator. When the slide ends, the panel is hidden
 * and moved back to translationX 0, ready for the next showChild.
 */
package app.instruction

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.game.runner.callbacks.ObjectKind
import timber.log.Timber.Forest.d

class SlidingPanel(val context: Context) :
        SingleChildHolder<FrameLayout>(context) {
    /**
     * Receives the panel and how far it has slid. With slideDistance 600 and a start at
     * translationX 0, it is called with 300 at 1500 ms.
     */
    var onProgress: ((SlidingPanel, Float) -> Unit)? = null
    var currentAnimator: Animator?=null
    /**
     * True only between the animator's start and end callbacks.
     */
    val isAnimating: Boolean
        get() = currentAnimator != null
    var slideDistance = 0

    fun buildLayout(){
        childObject = FrameLayout(context)
        getChild().layoutParams=RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * cancel() also fires the end listener, which calls reset again. That listener nulls
     * currentAnimator first, so the nested call does not cancel twice.
     */
    fun reset(){
        currentAnimator?.cancel()
        currentAnimator=null
        getChild().visibility=View.GONE
        getChild().translationX = 0f
    }

    var objectType = ObjectKind.COLLECTIBLE
    fun showChild(objectType:ObjectKind, childView: View){
        d("View accelerated" + getChild().isHardwareAccelerated)
        getChild().removeAllViews()
        childView.layoutParams=FrameLayout.LayoutParams(MATCH_PARENT,MATCH_PARENT)
        getChild().addView(childView)
        this.objectType = objectType
        getChild().visibility = View.VISIBLE
        // The single-value ofFloat starts from the child's current translationX, which reset
        // leaves at 0. With slideDistance 0 nothing moves, but the panel still hides after 3000
        // ms.
        val animator = ObjectAnimator.ofFloat(getChild(), "translationX", -slideDistance.toFloat()).apply {
            addUpdateListener(SlideUpdateListener(this@SlidingPanel))
            interpolator = LinearInterpolator()
            duration = 3000
        }
        animator.addListener(object:Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
                // start() calls this synchronously, so isAnimating is true as soon as showChild
                // returns.
                currentAnimator = animator
            }

        })
        animator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Hiding and zeroing the translation here leave the panel invisible once each
                // slide completes.
                currentAnimator=null
                reset()
                d("hereisthis" + getChild().isHardwareAccelerated)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })
        animator.start()
    }

}
