/*
 * Sets a view's width each frame to the animator's Float value, rounded to whole pixels. It keeps
 * the view opaque and reassigns the layout params so the change is applied.
 */
package app.modal.sync.anim

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.round

internal class WidthAnimatorUpdater(
  private val view: View
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    view.alpha = 1f
    val newWidth = animator.animatedValue as Float
    val layoutParams = view.layoutParams
    layoutParams.width = round(newWidth).toInt()
    view.layoutParams = layoutParams
    view.requestLayout()
  }
}
