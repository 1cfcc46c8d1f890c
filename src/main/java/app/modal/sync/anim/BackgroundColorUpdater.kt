/*
 * Paints a view's background with each frame's animated value; the animator must produce Int
 * colors.
 */
package app.modal.sync.anim

import android.animation.ValueAnimator
import android.view.View

internal class BackgroundColorUpdater(
  private val view: View
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator?) {
    val color = animator?.animatedValue as Int
    view.setBackgroundColor(color)
  }
}
