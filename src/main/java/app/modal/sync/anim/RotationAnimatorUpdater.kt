/*
 * Rotates a view to each frame's animated value in degrees; the animator must produce Floats.
 */
package app.modal.sync.anim

import android.animation.ValueAnimator
import android.view.View

internal class RotationAnimatorUpdater(
  private val view: View
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    val newRotation = animator.animatedValue as Float
    view.rotation = newRotation
  }
}
