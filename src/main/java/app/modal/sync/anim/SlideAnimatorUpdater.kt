/*
 * Sets a view's height in pixels to each frame's animated value, which must be an Int, then
 * requests a new layout.
 */
package app.modal.sync.anim

import android.animation.ValueAnimator
import android.view.View

internal class SlideAnimatorUpdater(
  private val view: View
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    val height = animator.animatedValue as Int
    val layoutParams = view.layoutParams
    layoutParams.height = (height)
    view.requestLayout()
  }
}
