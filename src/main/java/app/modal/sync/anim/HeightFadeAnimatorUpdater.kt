/*
 * Sets a view's height each frame to the animator's Float value, rounded to whole pixels, and
 * keeps the view fully opaque.
 */
package app.modal.sync.anim

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.round

internal class HeightFadeAnimatorUpdater(
  private val view: View
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    view.alpha = 1f
    val newHeight = animator.animatedValue as Float
    val layoutParams = view.layoutParams
    layoutParams.height = round(newHeight).toInt()
    view.requestLayout()
  }
}
