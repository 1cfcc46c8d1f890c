/*
 * Forwards each frame of a SlidingPanel slide to the panel's onProgress. It negates the value, so
 * leftward movement reports as a positive distance.
 */
package app.instruction

import android.animation.ValueAnimator

class SlideUpdateListener(val parent: SlidingPanel) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because SlidingPanel builds this animator with ofFloat.
        parent.onProgress?.invoke(parent, -(animation.animatedValue as Float))
    }

}
